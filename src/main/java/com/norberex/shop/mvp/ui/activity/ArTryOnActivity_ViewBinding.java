/*
 * Binds the views of ArTryOnActivity's layout to its fields and sends taps from seven views to its
 * single onViewClicked handler. The constructor looks up each required view under a root view,
 * stores it in the activity's fields, and for clickable views keeps a private reference and
 * attaches a debouncing listener. unbind reverses this: it nulls the seven activity fields, then
 * detaches and drops every listener reference. Binding must come before unbind, and unbind may run
 * only once.
 */
package com.norberex.shop.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;
import com.norberex.shop.widget.ScalableImageView;

public class ArTryOnActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; unbind treats null here as "already
   * cleared" and throws.
   */
  private ArTryOnActivity target;

  /**
   * The clickable views are kept privately only so unbind can remove their listeners later,
   * because some of them have no field on the activity.
   */
  private View selDlayoutView;

  private View imgLightView;

  private View txtSwatView;

  private View txtSaveView;

  private View txtExitView;

  private View imgEditView;

  private View txtExchangeView;

  public ArTryOnActivity_ViewBinding(ArTryOnActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ArTryOnActivity_ViewBinding(final ArTryOnActivity target, View source) {
    this.target = target;

    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'mImgBackground'", ImageView.class);
    target.mImgTags = Utils.findRequiredViewAsType(source, R.id.imgTags, "field 'mImgTags'", ScalableImageView.class);
    target.mImageTips = Utils.findRequiredViewAsType(source, R.id.imgTips, "field 'mImageTips'", ImageView.class);
    target.mCanvas = Utils.findRequiredViewAsType(source, R.id.rl_canvas, "field 'mCanvas'", RelativeLayout.class);
    // One lookup serves both the field and the click binding; the description string only appears
    // in the exception thrown when the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.selDlayout, "field 'mSelDlayout' and method 'onViewClicked'");
    target.mSelDlayout = Utils.castView(view, R.id.selDlayout, "field 'mSelDlayout'", RelativeLayout.class);
    selDlayoutView = view;
    // Each anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind detaches it; the debouncing base class filters rapid repeat taps before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelGoodsImg = Utils.findRequiredViewAsType(source, R.id.selGoodsImg, "field 'mSelGoodsImg'", ImageView.class);
    target.mSelGoodsName = Utils.findRequiredViewAsType(source, R.id.selGoodsName, "field 'mSelGoodsName'", TextView.class);
    // imgLight and the views after it are bound for clicks only, so they are found without a cast
    // and no activity field is set.
    view = Utils.findRequiredView(source, R.id.imgLight, "method 'onViewClicked'");
    imgLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSwat, "method 'onViewClicked'");
    txtSwatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'onViewClicked'");
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExit, "method 'onViewClicked'");
    txtExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEdit, "method 'onViewClicked'");
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExchange, "method 'onViewClicked'");
    txtExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared, which is what makes a second unbind call throw.
    ArTryOnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBackground = null;
    target.mImgTags = null;
    target.mImageTips = null;
    target.mCanvas = null;
    target.mSelDlayout = null;
    target.mSelGoodsImg = null;
    target.mSelGoodsName = null;

    // Removing the listener breaks the view-to-activity link held by the anonymous class; clearing
    // the field afterwards drops this binding's own view reference.
    selDlayoutView.setOnClickListener(null);
    selDlayoutView = null;
    imgLightView.setOnClickListener(null);
    imgLightView = null;
    txtSwatView.setOnClickListener(null);
    txtSwatView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtExitView.setOnClickListener(null);
    txtExitView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    txtExchangeView.setOnClickListener(null);
    txtExchangeView = null;
  }
}
