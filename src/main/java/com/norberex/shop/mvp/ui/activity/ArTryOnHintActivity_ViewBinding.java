/*
 * Connects the back and open views of ArTryOnHintActivity to its onViewClicked handler and later
 * detaches them. Only click bindings are made, so no activity fields are set or cleared.
 */
package com.norberex.shop.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class ArTryOnHintActivity_ViewBinding implements Unbinder {
  private ArTryOnHintActivity target;

  private View imgBackView;

  private View txtOpenView;

  public ArTryOnHintActivity_ViewBinding(ArTryOnHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArTryOnHintActivity_ViewBinding(final ArTryOnHintActivity target, View source) {
    this.target = target;

    // Missing ids throw at bind time, so the layout must contain both imgBack and txtOpen.
    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOpen, "method 'onViewClicked'");
    txtOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw; this binding sets no activity fields, so
    // only the listeners need removing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtOpenView.setOnClickListener(null);
    txtOpenView = null;
  }
}
