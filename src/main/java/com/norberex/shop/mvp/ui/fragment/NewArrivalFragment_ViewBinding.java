/*
 * Assigns the fragment's single image view from the inflated layout and clears it again on unbind;
 * a missing or non-ImageView imgNewArrival makes the constructor throw IllegalStateException, and
 * a second unbind throws as well.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class NewArrivalFragment_ViewBinding implements Unbinder {
  private NewArrivalFragment target;

  public NewArrivalFragment_ViewBinding(NewArrivalFragment target, View source) {
    this.target = target;

    target.mImgNewArrival = Utils.findRequiredViewAsType(source, R.id.imgNewArrival, "field 'mImgNewArrival'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewArrivalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgNewArrival = null;
  }
}
