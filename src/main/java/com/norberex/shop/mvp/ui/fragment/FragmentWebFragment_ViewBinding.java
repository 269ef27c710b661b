/*
 * Connects the three annotated fields of a FragmentWebFragment to views found by id in its
 * inflated layout, and clears them again on unbind.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class FragmentWebFragment_ViewBinding implements Unbinder {
  private FragmentWebFragment target;

  @UiThread
  public FragmentWebFragment_ViewBinding(FragmentWebFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all three.
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'mWebContainer'", FrameLayout.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'mTvNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentWebFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebContainer = null;
    target.mLayoutTitle = null;
    target.mTvNickName = null;
  }
}
