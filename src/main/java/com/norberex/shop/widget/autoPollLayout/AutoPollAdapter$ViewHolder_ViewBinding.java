/*
 * Finds the avatar ImageView and the content TextView in the item view by resource id and assigns
 * them to the given ViewHolder. unbind later sets those fields to null again.
 */
package com.norberex.shop.widget.autoPollLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class AutoPollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AutoPollAdapter.ViewHolder target;

  public AutoPollAdapter$ViewHolder_ViewBinding(AutoPollAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoPollAdapter.ViewHolder target = this.target;
    // unbind works only once. The first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtContent = null;
  }
}
