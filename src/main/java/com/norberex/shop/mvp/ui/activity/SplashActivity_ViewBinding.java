/*
 * Binds the splash layout's pager, skip button and dot container into SplashActivity's fields, and
 * routes skip clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View btnSkipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The single-argument form looks views up from the activity's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    target.viewpagerSplash = Utils.findRequiredViewAsType(source, R.id.viewpagerSplash, "field 'viewpagerSplash'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dotgroup = Utils.findRequiredViewAsType(source, R.id.dotgroup, "field 'dotgroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerSplash = null;
    target.btnSkip = null;
    target.dotgroup = null;

    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
