/*
 * Binds the image view field of an ImageNormalFragment by id, throwing if the layout lacks a view
 * with that id and type, and nulls it on unbind.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class ImageNormalFragment_ViewBinding implements Unbinder {
  private ImageNormalFragment target;

  @UiThread
  public ImageNormalFragment_ViewBinding(ImageNormalFragment target, View source) {
    this.target = target;

    target.imgShowImage = Utils.findRequiredViewAsType(source, R.id.eavl_showImage, "field 'imgShowImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageNormalFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShowImage = null;
  }
}
