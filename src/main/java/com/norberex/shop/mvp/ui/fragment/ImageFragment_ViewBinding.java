/*
 * Binds the PhotoView field of an ImageFragment by id, failing if the layout lacks it or it has
 * another type, and clears it on unbind; a second unbind throws.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.shop.R;

import uk.co.senab.photoview.PhotoView;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    target.imgShowImage = Utils.findRequiredViewAsType(source, R.id.img_showImage, "field 'imgShowImage'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShowImage = null;
  }
}
