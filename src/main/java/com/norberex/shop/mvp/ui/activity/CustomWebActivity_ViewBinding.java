/*
 * Connects the web screen's layout to CustomWebActivity. The constructor finds each view by id and
 * stores it in the activity's fields. It gives the five clickable views debounced listeners that
 * forward to onViewClicked. The title, title bar, web container and count text are only assigned.
 * The clickable views are kept in fields here so unbind can detach their listeners, and unbind
 * clears everything exactly once.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class CustomWebActivity_ViewBinding implements Unbinder {
  private CustomWebActivity target;

  private View imgBackView;

  private View imgIconConsultView;

  private View imgIconView;

  private View jcrIconView;

  private View rightBagView;

  @UiThread
  public CustomWebActivity_ViewBinding(CustomWebActivity target) {
    // Searches from the decor view, so the whole window hierarchy is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomWebActivity_ViewBinding(final CustomWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button calls the no-argument onViewClicked, while the other four pass the
        // clicked view to the one-argument version. Both methods must therefore exist on the
        // activity.
        target.onViewClicked();
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'mLayoutTitle'", RelativeLayout.class);
    // findRequiredViewAsType throws at bind time if the view with this id is missing or is not a
    // FrameLayout.
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'mWebContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imgIconConsult, "field 'mImgIconConsult' and method 'onViewClicked'");
    target.mImgIconConsult = Utils.castView(view, R.id.imgIconConsult, "field 'mImgIconConsult'", ImageView.class);
    imgIconConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIcon, "field 'mImgIcon' and method 'onViewClicked'");
    target.mImgIcon = Utils.castView(view, R.id.imgIcon, "field 'mImgIcon'", ImageView.class);
    imgIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcrIcon, "field 'mJcrIcon' and method 'onViewClicked'");
    target.mJcrIcon = Utils.castView(view, R.id.jcrIcon, "field 'mJcrIcon'", ImageView.class);
    jcrIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the id ties this text view to the field, so renaming the layout id without changing
    // this line throws at bind time.
    target.mTxtKefumsgcount = Utils.findRequiredViewAsType(source, R.id.txt_kefumsgcount, "field 'mTxtKefumsgcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBag, "field 'mRightBag' and method 'onViewClicked'");
    target.mRightBag = Utils.castView(view, R.id.rightBag, "field 'mRightBag'", ImageView.class);
    rightBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomWebActivity target = this.target;
    // Guards against a second unbind by relying on the target being nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayoutTitle = null;
    target.mWebContainer = null;
    target.mImgIconConsult = null;
    target.mImgIcon = null;
    target.mJcrIcon = null;
    target.mTxtKefumsgcount = null;
    target.mRightBag = null;

    // Listeners are detached before the view references are dropped, because those references are
    // the only way to reach them.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgIconConsultView.setOnClickListener(null);
    imgIconConsultView = null;
    imgIconView.setOnClickListener(null);
    imgIconView = null;
    jcrIconView.setOnClickListener(null);
    jcrIconView = null;
    rightBagView.setOnClickListener(null);
    rightBagView = null;
  }
}
