/*
 * Fills the five annotated view fields of ArTryOnGoodsFragment from its inflated layout and clears
 * them on unbind. The constructor resolves each id in source and casts it to the field's type, and
 * unbind drops the stored target before nulling the fields, so a binding can be released only
 * once.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.shop.R;

import ezy.ui.layout.LoadingLayout;

public class ArTryOnGoodsFragment_ViewBinding implements Unbinder {
  private ArTryOnGoodsFragment target;

  @UiThread
  public ArTryOnGoodsFragment_ViewBinding(ArTryOnGoodsFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field, if the id is missing from the
    // layout or the view has a different type.
    target.mLoadingArLayout = Utils.findRequiredViewAsType(source, R.id.loadingArLayout, "field 'mLoadingArLayout'", LoadingLayout.class);
    target.mEmptyArLayout = Utils.findRequiredViewAsType(source, R.id.emptyArLayout, "field 'mEmptyArLayout'", LinearLayout.class);
    target.mRecyclerArView = Utils.findRequiredViewAsType(source, R.id.recyclerArView, "field 'mRecyclerArView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mReloadBtn = Utils.findRequiredViewAsType(source, R.id.reloadBtn, "field 'mReloadBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArTryOnGoodsFragment target = this.target;
    // A second unbind, or one after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is
    // destroyed.
    target.mLoadingArLayout = null;
    target.mEmptyArLayout = null;
    target.mRecyclerArView = null;
    target.mSwipeLayout = null;
    target.mReloadBtn = null;
  }
}
