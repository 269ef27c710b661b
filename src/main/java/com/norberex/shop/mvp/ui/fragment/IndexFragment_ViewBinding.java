/*
 * Binds the views of an IndexFragment layout to the fragment's fields and wires click handling,
 * then undoes both on request. The constructor looks up each required view under the given root,
 * casts it to the field's type and stores it on the fragment. Fourteen of those views also get a
 * debouncing click listener that forwards to the fragment's single onViewClicked method, and this
 * binder keeps its own reference to each of them. unbind must be called at most once after
 * construction: it nulls every bound field on the fragment, detaches the fourteen listeners and
 * drops the binder's references.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.lwj.widget.bannerview.BannerView;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.weight.CustomScrollView;
import com.norberex.shop.mvp.ui.weight.CustomViewPager;
import com.norberex.shop.widget.CustomizationIndicator;
import com.zhengsr.viewpagerlib.indicator.TabIndicator;

import recycler.coverflow.RecyclerCoverFlow;

/**
 * Implements Butter Knife's Unbinder, so whoever created the binding holds this object and calls
 * unbind when the fragment's views go away.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second call
   * and throws instead of clearing twice.
   */
  private IndexFragment target;

  /**
   * Kept apart from the fragment's mImgAd field because unbind nulls the fragment fields first and
   * still needs this view to remove its click listener.
   */
  private View imgAdView;

  private View txtRingView;

  private View txtGiaView;

  private View txtPendantView;

  private View txtEarringsView;

  private View txtBraceletView;

  private View imgNewArrival1View;

  private View imgNewArrival2View;

  private View imgNewArrival3View;

  /**
   * Like the other View fields here, exists only so unbind can clear the listener set on this
   * view.
   */
  private View layoutTelView;

  private View layoutPrivacyView;

  private View layoutNewArrival1View;

  private View layoutNewArrival2View;

  private View layoutNewArrival3View;

  /**
   * source is the root of the inflated layout; every lookup below is required, so if any id is
   * absent, or present with an incompatible type, Butter Knife throws and names the field from the
   * description string, and no later field is bound.
   */
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView plus a separate castView, rather than findRequiredViewAsType, because
    // the same uncast View is needed again for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgAd, "field 'mImgAd' and method 'onViewClicked'");
    target.mImgAd = Utils.castView(view, R.id.imgAd, "field 'mImgAd'", ImageView.class);
    imgAdView = view;
    // DebouncingOnClickListener filters a click that arrives before its previous click has been
    // released, so a fast double tap produces at most one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same fragment method with the clicked view, so
        // onViewClicked has to tell them apart, for example by p0.getId(); adding a clickable view
        // means adding a branch there too.
        target.onViewClicked(p0);
      }
    });
    // These two text views and the player below are display-only bindings: they are looked up and
    // cast but get no listener and no binder-side reference.
    target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'mVideoTitle'", TextView.class);
    target.mVideoTitleTips = Utils.findRequiredViewAsType(source, R.id.videoTitleTips, "field 'mVideoTitleTips'", TextView.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", AliyunVodPlayerView.class);
    // The five category labels from here through txtBracelet follow the same pattern as imgAd:
    // bind the field, remember the view, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.txtRing, "field 'mTxtRing' and method 'onViewClicked'");
    target.mTxtRing = Utils.castView(view, R.id.txtRing, "field 'mTxtRing'", TextView.class);
    txtRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGia, "field 'mTxtGia' and method 'onViewClicked'");
    target.mTxtGia = Utils.castView(view, R.id.txtGia, "field 'mTxtGia'", TextView.class);
    txtGiaView = view;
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
    view = Utils.findRequiredView(source, R.id.txtEarrings, "field 'mTxtEarrings' and method 'onViewClicked'");
    target.mTxtEarrings = Utils.castView(view, R.id.txtEarrings, "field 'mTxtEarrings'", TextView.class);
    txtEarringsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBracelet, "field 'mTxtBracelet' and method 'onViewClicked'");
    target.mTxtBracelet = Utils.castView(view, R.id.txtBracelet, "field 'mTxtBracelet'", TextView.class);
    txtBraceletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the project's own CustomViewPager type, so the layout element must be that class or
    // a subclass or the cast fails.
    target.mViewPagerNewArrival = Utils.findRequiredViewAsType(source, R.id.viewPagerNewArrival, "field 'mViewPagerNewArrival'", CustomViewPager.class);
    // The three new-arrival images are clickable, and later their enclosing layouts are too, so
    // the handler can receive either the image or the layout for the same item.
    view = Utils.findRequiredView(source, R.id.imgNewArrival1, "field 'mImgNewArrival1' and method 'onViewClicked'");
    target.mImgNewArrival1 = Utils.castView(view, R.id.imgNewArrival1, "field 'mImgNewArrival1'", ImageView.class);
    imgNewArrival1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNewArrival2, "field 'mImgNewArrival2' and method 'onViewClicked'");
    target.mImgNewArrival2 = Utils.castView(view, R.id.imgNewArrival2, "field 'mImgNewArrival2'", ImageView.class);
    imgNewArrival2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNewArrival3, "field 'mImgNewArrival3' and method 'onViewClicked'");
    target.mImgNewArrival3 = Utils.castView(view, R.id.imgNewArrival3, "field 'mImgNewArrival3'", ImageView.class);
    imgNewArrival3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and price labels for the three new-arrival items are paired by index and bound
    // without listeners.
    target.mTxtNewArrival1 = Utils.findRequiredViewAsType(source, R.id.txtNewArrival1, "field 'mTxtNewArrival1'", TextView.class);
    target.mTxtNewArrivalPrice1 = Utils.findRequiredViewAsType(source, R.id.txtNewArrivalPrice1, "field 'mTxtNewArrivalPrice1'", TextView.class);
    target.mTxtNewArrival2 = Utils.findRequiredViewAsType(source, R.id.txtNewArrival2, "field 'mTxtNewArrival2'", TextView.class);
    target.mTxtNewArrivalPrice2 = Utils.findRequiredViewAsType(source, R.id.txtNewArrivalPrice2, "field 'mTxtNewArrivalPrice2'", TextView.class);
    target.mTxtNewArrival3 = Utils.findRequiredViewAsType(source, R.id.txtNewArrival3, "field 'mTxtNewArrival3'", TextView.class);
    target.mTxtNewArrivalPrice3 = Utils.findRequiredViewAsType(source, R.id.txtNewArrivalPrice3, "field 'mTxtNewArrivalPrice3'", TextView.class);
    // Requires a RecyclerCoverFlow element in the layout; a plain RecyclerView under this id would
    // fail the cast.
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'mCommentRecyclerView'", RecyclerCoverFlow.class);
    target.mLayoutCustomizationIndicator = Utils.findRequiredViewAsType(source, R.id.layoutCustomizationIndicator, "field 'mLayoutCustomizationIndicator'", CustomizationIndicator.class);
    // Twenty ornament images are each required, so the layout must keep all twenty ids; removing
    // one makes the whole binding throw here.
    target.mImgOrnament1 = Utils.findRequiredViewAsType(source, R.id.imgOrnament1, "field 'mImgOrnament1'", ImageView.class);
    target.mImgOrnament2 = Utils.findRequiredViewAsType(source, R.id.imgOrnament2, "field 'mImgOrnament2'", ImageView.class);
    target.mImgOrnament3 = Utils.findRequiredViewAsType(source, R.id.imgOrnament3, "field 'mImgOrnament3'", ImageView.class);
    target.mImgOrnament4 = Utils.findRequiredViewAsType(source, R.id.imgOrnament4, "field 'mImgOrnament4'", ImageView.class);
    target.mImgOrnament5 = Utils.findRequiredViewAsType(source, R.id.imgOrnament5, "field 'mImgOrnament5'", ImageView.class);
    target.mImgOrnament6 = Utils.findRequiredViewAsType(source, R.id.imgOrnament6, "field 'mImgOrnament6'", ImageView.class);
    target.mImgOrnament7 = Utils.findRequiredViewAsType(source, R.id.imgOrnament7, "field 'mImgOrnament7'", ImageView.class);
    target.mImgOrnament8 = Utils.findRequiredViewAsType(source, R.id.imgOrnament8, "field 'mImgOrnament8'", ImageView.class);
    target.mImgOrnament9 = Utils.findRequiredViewAsType(source, R.id.imgOrnament9, "field 'mImgOrnament9'", ImageView.class);
    target.mImgOrnament10 = Utils.findRequiredViewAsType(source, R.id.imgOrnament10, "field 'mImgOrnament10'", ImageView.class);
    target.mImgOrnament11 = Utils.findRequiredViewAsType(source, R.id.imgOrnament11, "field 'mImgOrnament11'", ImageView.class);
    target.mImgOrnament12 = Utils.findRequiredViewAsType(source, R.id.imgOrnament12, "field 'mImgOrnament12'", ImageView.class);
    target.mImgOrnament13 = Utils.findRequiredViewAsType(source, R.id.imgOrnament13, "field 'mImgOrnament13'", ImageView.class);
    target.mImgOrnament14 = Utils.findRequiredViewAsType(source, R.id.imgOrnament14, "field 'mImgOrnament14'", ImageView.class);
    target.mImgOrnament15 = Utils.findRequiredViewAsType(source, R.id.imgOrnament15, "field 'mImgOrnament15'", ImageView.class);
    target.mImgOrnament16 = Utils.findRequiredViewAsType(source, R.id.imgOrnament16, "field 'mImgOrnament16'", ImageView.class);
    target.mImgOrnament17 = Utils.findRequiredViewAsType(source, R.id.imgOrnament17, "field 'mImgOrnament17'", ImageView.class);
    target.mImgOrnament18 = Utils.findRequiredViewAsType(source, R.id.imgOrnament18, "field 'mImgOrnament18'", ImageView.class);
    target.mImgOrnament19 = Utils.findRequiredViewAsType(source, R.id.imgOrnament19, "field 'mImgOrnament19'", ImageView.class);
    target.mImgOrnament20 = Utils.findRequiredViewAsType(source, R.id.imgOrnament20, "field 'mImgOrnament20'", ImageView.class);
    // The telephone icon is bound only for display; clicks are handled on the enclosing layoutTel
    // bound next.
    target.mImgTel = Utils.findRequiredViewAsType(source, R.id.imgTel, "field 'mImgTel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutTel, "field 'mLayoutTel' and method 'onViewClicked'");
    target.mLayoutTel = Utils.castView(view, R.id.layoutTel, "field 'mLayoutTel'", LinearLayout.class);
    layoutTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgPrivacy = Utils.findRequiredViewAsType(source, R.id.imgPrivacy, "field 'mImgPrivacy'", ImageView.class);
    target.mTxtPrivacy = Utils.findRequiredViewAsType(source, R.id.txtPrivacy, "field 'mTxtPrivacy'", TextView.class);
    // Same split as the telephone row: icon and text are plain fields, and the privacy layout
    // carries the click listener.
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "field 'mLayoutPrivacy' and method 'onViewClicked'");
    target.mLayoutPrivacy = Utils.castView(view, R.id.layoutPrivacy, "field 'mLayoutPrivacy'", LinearLayout.class);
    layoutPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two separate BannerView instances are bound, this one and mBannerViewCustomization further
    // down, each under its own id.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
    // Two different indicator types are bound: a ViewPagerIndicator for indicator_line and a
    // TabIndicator for line_indicator.
    target.mIndicatorLine = Utils.findRequiredViewAsType(source, R.id.indicator_line, "field 'mIndicatorLine'", ViewPagerIndicator.class);
    target.mLineIndicator = Utils.findRequiredViewAsType(source, R.id.line_indicator, "field 'mLineIndicator'", TabIndicator.class);
    // These three layouts get the same forwarding listener as the new-arrival images above, so
    // onViewClicked must handle both the layout ids and the image ids.
    view = Utils.findRequiredView(source, R.id.layoutNewArrival1, "field 'mLayoutNewArrival1' and method 'onViewClicked'");
    target.mLayoutNewArrival1 = Utils.castView(view, R.id.layoutNewArrival1, "field 'mLayoutNewArrival1'", LinearLayout.class);
    layoutNewArrival1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNewArrival2, "field 'mLayoutNewArrival2' and method 'onViewClicked'");
    target.mLayoutNewArrival2 = Utils.castView(view, R.id.layoutNewArrival2, "field 'mLayoutNewArrival2'", LinearLayout.class);
    layoutNewArrival2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNewArrival3, "field 'mLayoutNewArrival3' and method 'onViewClicked'");
    target.mLayoutNewArrival3 = Utils.castView(view, R.id.layoutNewArrival3, "field 'mLayoutNewArrival3'", LinearLayout.class);
    layoutNewArrival3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBannerViewCustomization = Utils.findRequiredViewAsType(source, R.id.bannerViewCustomization, "field 'mBannerViewCustomization'", BannerView.class);
    // The scroll container is bound last; the order of lookups only affects which missing view is
    // reported first, since fields do not depend on each other.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", CustomScrollView.class);
  }

  /**
   * Clears everything the constructor set so the fragment's fields no longer refer to views from a
   * destroyed layout.
   */
  @Override
  public void unbind() {
    // Copies the field to a local first because the field itself is nulled on the next lines while
    // the fragment's fields still need clearing.
    IndexFragment target = this.target;
    // A second call, or a call after the field was otherwise cleared, ends here with an exception
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifty-four fields the constructor assigned, so any later access in the fragment
    // before a new binding finds null instead of a stale view.
    target.mImgAd = null;
    target.mVideoTitle = null;
    target.mVideoTitleTips = null;
    target.mPlayer = null;
    target.mTxtRing = null;
    target.mTxtGia = null;
    target.mTxtPendant = null;
    target.mTxtEarrings = null;
    target.mTxtBracelet = null;
    target.mViewPagerNewArrival = null;
    target.mImgNewArrival1 = null;
    target.mImgNewArrival2 = null;
    target.mImgNewArrival3 = null;
    target.mTxtNewArrival1 = null;
    target.mTxtNewArrivalPrice1 = null;
    target.mTxtNewArrival2 = null;
    target.mTxtNewArrivalPrice2 = null;
    target.mTxtNewArrival3 = null;
    target.mTxtNewArrivalPrice3 = null;
    target.mCommentRecyclerView = null;
    target.mLayoutCustomizationIndicator = null;
    target.mImgOrnament1 = null;
    target.mImgOrnament2 = null;
    target.mImgOrnament3 = null;
    target.mImgOrnament4 = null;
    target.mImgOrnament5 = null;
    target.mImgOrnament6 = null;
    target.mImgOrnament7 = null;
    target.mImgOrnament8 = null;
    target.mImgOrnament9 = null;
    target.mImgOrnament10 = null;
    target.mImgOrnament11 = null;
    target.mImgOrnament12 = null;
    target.mImgOrnament13 = null;
    target.mImgOrnament14 = null;
    target.mImgOrnament15 = null;
    target.mImgOrnament16 = null;
    target.mImgOrnament17 = null;
    target.mImgOrnament18 = null;
    target.mImgOrnament19 = null;
    target.mImgOrnament20 = null;
    target.mImgTel = null;
    target.mLayoutTel = null;
    target.mImgPrivacy = null;
    target.mTxtPrivacy = null;
    target.mLayoutPrivacy = null;
    target.mBannerView = null;
    target.mIndicatorLine = null;
    target.mLineIndicator = null;
    target.mLayoutNewArrival1 = null;
    target.mLayoutNewArrival2 = null;
    target.mLayoutNewArrival3 = null;
    target.mBannerViewCustomization = null;
    target.mNestedScrollView = null;

    // Each anonymous listener captures the fragment, so removing it stops these views from keeping
    // the fragment reachable and stops late clicks from reaching a fragment whose fields are now
    // null.
    imgAdView.setOnClickListener(null);
    imgAdView = null;
    txtRingView.setOnClickListener(null);
    txtRingView = null;
    txtGiaView.setOnClickListener(null);
    txtGiaView = null;
    txtPendantView.setOnClickListener(null);
    txtPendantView = null;
    txtEarringsView.setOnClickListener(null);
    txtEarringsView = null;
    txtBraceletView.setOnClickListener(null);
    txtBraceletView = null;
    imgNewArrival1View.setOnClickListener(null);
    imgNewArrival1View = null;
    imgNewArrival2View.setOnClickListener(null);
    imgNewArrival2View = null;
    imgNewArrival3View.setOnClickListener(null);
    imgNewArrival3View = null;
    layoutTelView.setOnClickListener(null);
    layoutTelView = null;
    layoutPrivacyView.setOnClickListener(null);
    layoutPrivacyView = null;
    layoutNewArrival1View.setOnClickListener(null);
    layoutNewArrival1View = null;
    layoutNewArrival2View.setOnClickListener(null);
    layoutNewArrival2View = null;
    layoutNewArrival3View.setOnClickListener(null);
    // After this line the binder holds no views and no fragment, and any further unbind call
    // throws at the null check above.
    layoutNewArrival3View = null;
  }
}
