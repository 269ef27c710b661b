/*
 * Binds the views of ReceivingAddressActivity's layout to its fields and routes taps on the back
 * and add views to its onViewClicked method; unbind reverses both. The constructor looks each view
 * up by id under a root view and fails at once if a required view is missing or has the wrong
 * type. It keeps the two clickable views so their listeners can be detached later. The binding
 * must be built after the activity's content view is set, and it can be unbound only once.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norberex.shop.R;

import ezy.ui.layout.LoadingLayout;

public class ReceivingAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ReceivingAddressActivity target;

  private View imgBackView;

  private View txtAddView;

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled.
    // The tapped view is passed on, so onViewClicked can tell the back and add views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtAdd, "field 'mTxtAdd' and method 'onViewClicked'");
    target.mTxtAdd = Utils.castView(view, R.id.txtAdd, "field 'mTxtAdd'", SuperTextView.class);
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtBottom = Utils.findRequiredViewAsType(source, R.id.txtBottom, "field 'mTxtBottom'", SuperTextView.class);
    target.mLayoutAdd = Utils.findRequiredViewAsType(source, R.id.layoutAdd, "field 'mLayoutAdd'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingAddressActivity target = this.target;
    // Once target has been nulled below, a second unbind call throws here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mLayoutTitle = null;
    target.mRecyclerView = null;
    target.mTxtAdd = null;
    target.mTxtBottom = null;
    target.mLayoutAdd = null;
    target.mLoadingLayout = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtAddView.setOnClickListener(null);
    txtAddView = null;
  }
}
