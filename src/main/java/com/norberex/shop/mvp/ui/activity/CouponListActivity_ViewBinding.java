/*
 * Connects the coupon list layout to the activity. The constructor finds each required view by id
 * and assigns it to the activity's fields, and for the five clickable views it installs listeners
 * that forward to onViewClicked. Those five views are also kept here so unbind can detach their
 * listeners. initData adds the tab fields to its list, so they are null unless binding has run
 * first. unbind may be called only once.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

import ezy.ui.layout.LoadingLayout;

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  private View imgBackView;

  private View txtAddCouponView;

  private View txtWorkabilityView;

  private View txtUsedView;

  private View txtExpiredView;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from the layout, so
    // a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a rapid double tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit field, pager and loading layout get no listener; they are only cast to type and
    // assigned.
    target.mEdtMyCoupon = Utils.findRequiredViewAsType(source, R.id.edtMyCoupon, "field 'mEdtMyCoupon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtAddCoupon, "field 'mTxtAddCoupon' and method 'onViewClicked'");
    target.mTxtAddCoupon = Utils.castView(view, R.id.txtAddCoupon, "field 'mTxtAddCoupon'", TextView.class);
    txtAddCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWorkability, "field 'mTxtWorkability' and method 'onViewClicked'");
    target.mTxtWorkability = Utils.castView(view, R.id.txtWorkability, "field 'mTxtWorkability'", TextView.class);
    txtWorkabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtUsed, "field 'mTxtUsed' and method 'onViewClicked'");
    target.mTxtUsed = Utils.castView(view, R.id.txtUsed, "field 'mTxtUsed'", TextView.class);
    txtUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExpired, "field 'mTxtExpired' and method 'onViewClicked'");
    target.mTxtExpired = Utils.castView(view, R.id.txtExpired, "field 'mTxtExpired'", TextView.class);
    txtExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    target.mImgBack = null;
    target.mEdtMyCoupon = null;
    target.mTxtAddCoupon = null;
    target.mTxtWorkability = null;
    target.mTxtUsed = null;
    target.mTxtExpired = null;
    target.mViewPager = null;
    target.mLoadingLayout = null;

    // The listeners are removed so the retained views no longer reach the activity through them.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtAddCouponView.setOnClickListener(null);
    txtAddCouponView = null;
    txtWorkabilityView.setOnClickListener(null);
    txtWorkabilityView = null;
    txtUsedView.setOnClickListener(null);
    txtUsedView = null;
    txtExpiredView.setOnClickListener(null);
    txtExpiredView = null;
  }
}
