/*
 * Binds a GalleryFragment's fields to views in its layout and wires eight of them to its
 * onViewClicked method. The constructor looks each view up by id and stores it in the target; for
 * clickable views it also keeps the view locally so unbind can remove the listener. unbind clears
 * every target field first, then detaches and drops the eight listeners, and it works once per
 * binding.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

import ezy.ui.layout.LoadingLayout;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  /**
   * Kept here because unbind nulls the target's fields before it removes the listeners, so these
   * are the references left for that step.
   */
  private View layoutShoppingCartView;
  private View txtPosyRingView;
  private View txtMaleRingView;
  private View txtRightRingView;
  private View txtPendantView;
  private View txtEarRingView;
  private View txtBareDrillView;
  private View txtHandChainView;

  @UiThread
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'mImgSearch'", ImageView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'mTxtSearch'", EditText.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'mLayoutSearch'", LinearLayout.class);
    target.mTxtShoppingCartNumber = Utils.findRequiredViewAsType(source, R.id.txtShoppingCartNumber, "field 'mTxtShoppingCartNumber'", TextView.class);
    View view;
    // Clickable views are found and cast in two steps because the same view is also kept locally
    // and given a listener; the description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.layoutShoppingCart, "field 'mLayoutShoppingCart' and method 'onViewClicked'");
    target.mLayoutShoppingCart = Utils.castView(view, R.id.layoutShoppingCart, "field 'mLayoutShoppingCart'", RelativeLayout.class);
    layoutShoppingCartView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, and
    // passes the clicked view so the single onViewClicked can tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each label below; a new clickable view needs its own local
    // field, listener and matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.txtPosyRing, "field 'mTxtPosyRing' and method 'onViewClicked'");
    target.mTxtPosyRing = Utils.castView(view, R.id.txtPosyRing, "field 'mTxtPosyRing'", TextView.class);
    txtPosyRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMaleRing, "field 'mTxtMaleRing' and method 'onViewClicked'");
    target.mTxtMaleRing = Utils.castView(view, R.id.txtMaleRing, "field 'mTxtMaleRing'", TextView.class);
    txtMaleRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRightRing, "field 'mTxtRightRing' and method 'onViewClicked'");
    target.mTxtRightRing = Utils.castView(view, R.id.txtRightRing, "field 'mTxtRightRing'", TextView.class);
    txtRightRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPendant, "field 'mTxtPendant' and method 'onViewClicked'");
    target.mTxtPendant = Utils.castView(view, R.id.txtPendant, "field 'mTxtPendant'", TextView.class);
    txtPendantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEarRing, "field 'mTxtEarRing' and method 'onViewClicked'");
    target.mTxtEarRing = Utils.castView(view, R.id.txtEarRing, "field 'mTxtEarRing'", TextView.class);
    txtEarRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBareDrill, "field 'mTxtBareDrill' and method 'onViewClicked'");
    target.mTxtBareDrill = Utils.castView(view, R.id.txtBareDrill, "field 'mTxtBareDrill'", TextView.class);
    txtBareDrillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHandChain, "field 'mTxtHandChain' and method 'onViewClicked'");
    target.mTxtHandChain = Utils.castView(view, R.id.txtHandChain, "field 'mTxtHandChain'", TextView.class);
    txtHandChainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handling and are bound like the first four fields.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTxtSearchContent = Utils.findRequiredViewAsType(source, R.id.txtSearchContent, "field 'mTxtSearchContent'", TextView.class);
    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'mRecommendRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GalleryFragment target = this.target;
    // The binding is one-shot: target is nulled at once, so a second call throws instead of
    // clearing a fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released after the fragment's view is destroyed, even
    // while the fragment itself lives on.
    target.mImgSearch = null;
    target.mTxtSearch = null;
    target.mLayoutSearch = null;
    target.mTxtShoppingCartNumber = null;
    target.mLayoutShoppingCart = null;
    target.mTxtPosyRing = null;
    target.mTxtMaleRing = null;
    target.mTxtRightRing = null;
    target.mTxtPendant = null;
    target.mTxtEarRing = null;
    target.mTxtBareDrill = null;
    target.mTxtHandChain = null;
    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.mTxtSearchContent = null;
    target.mRecommendRecyclerView = null;
    target.mEmptyLayout = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the fragment and would keep it reachable through the view.
    layoutShoppingCartView.setOnClickListener(null);
    layoutShoppingCartView = null;
    txtPosyRingView.setOnClickListener(null);
    txtPosyRingView = null;
    txtMaleRingView.setOnClickListener(null);
    txtMaleRingView = null;
    txtRightRingView.setOnClickListener(null);
    txtRightRingView = null;
    txtPendantView.setOnClickListener(null);
    txtPendantView = null;
    txtEarRingView.setOnClickListener(null);
    txtEarRingView = null;
    txtBareDrillView.setOnClickListener(null);
    txtBareDrillView = null;
    txtHandChainView.setOnClickListener(null);
    txtHandChainView = null;
  }
}
