/*
 * Connects the layout of BuyerShowDetailActivity to its fields and sends taps on nine of those
 * views to one onViewClicked method. The constructor finds each required view under a root, casts
 * it to the declared type and stores it on the activity. For clickable views it also keeps a
 * private reference and attaches a debouncing listener. unbind must follow the constructor once:
 * it nulls all nineteen activity fields, then detaches the nine listeners and drops their
 * references.
 */
package com.norberex.shop.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norberex.shop.R;
import com.norberex.shop.widget.StretchPager;

public class BuyerShowDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null here marks the bindings as cleared, so a
   * repeat unbind throws.
   */
  private BuyerShowDetailActivity target;

  /**
   * These nine references exist only so unbind can remove the listeners, since each anonymous
   * listener keeps the activity reachable through the captured target.
   */
  private View imgCloseView;

  private View txtOnlyView;

  private View imgOnlyView;

  private View txtArView;

  private View txtCollegeView;

  private View txtLikeView;

  private View layoutGoodsView;

  private View toEvalSayBtnView;

  private View evalSayBtnView;

  public BuyerShowDetailActivity_ViewBinding(BuyerShowDetailActivity target) {
    // Searching from the decor view covers the activity's full window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public BuyerShowDetailActivity_ViewBinding(final BuyerShowDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the requested class,
    // so a layout change that renames or retypes a view fails at bind time instead of later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", StretchPager.class);
    // Each clickable field uses one lookup followed by a checked cast, so the same view instance
    // backs both the field and the listener.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageButton.class);
    imgCloseView = view;
    // The debouncing base class filters rapid repeat taps, so onViewClicked receives a single call
    // for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views without click handling are bound as fields only and need no listener cleanup in
    // unbind.
    target.mTxtBias = Utils.findRequiredViewAsType(source, R.id.txtBias, "field 'mTxtBias'", TextView.class);
    target.mTxtIndex = Utils.findRequiredViewAsType(source, R.id.txtIndex, "field 'mTxtIndex'", TextView.class);
    target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'mTxtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtOnly, "field 'mTxtOnly' and method 'onViewClicked'");
    target.mTxtOnly = Utils.castView(view, R.id.txtOnly, "field 'mTxtOnly'", TextView.class);
    txtOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgOnly, "field 'mImgOnly' and method 'onViewClicked'");
    target.mImgOnly = Utils.castView(view, R.id.imgOnly, "field 'mImgOnly'", ImageView.class);
    imgOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAr, "field 'mTxtAr' and method 'onViewClicked'");
    target.mTxtAr = Utils.castView(view, R.id.txtAr, "field 'mTxtAr'", TextView.class);
    txtArView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCollege, "field 'mTxtCollege' and method 'onViewClicked'");
    target.mTxtCollege = Utils.castView(view, R.id.txtCollege, "field 'mTxtCollege'", TextView.class);
    txtCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLike, "field 'mTxtLike' and method 'onViewClicked'");
    target.mTxtLike = Utils.castView(view, R.id.txtLike, "field 'mTxtLike'", TextView.class);
    txtLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mImgGoods is display-only, while the surrounding layoutGoods container receives the clicks.
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.imgGoods, "field 'mImgGoods'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutGoods, "field 'mLayoutGoods' and method 'onViewClicked'");
    target.mLayoutGoods = Utils.castView(view, R.id.layoutGoods, "field 'mLayoutGoods'", RelativeLayout.class);
    layoutGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtGoodsName = Utils.findRequiredViewAsType(source, R.id.txtGoodsName, "field 'mTxtGoodsName'", TextView.class);
    target.mTxtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'mTxtComment'", TextView.class);
    // The top and bottom containers are bound as plain fields with no listener.
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.rl_top_container, "field 'mTopContainer'", RelativeLayout.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'mBottomContainer'", RelativeLayout.class);
    target.mTxtPlace = Utils.findRequiredViewAsType(source, R.id.txtPlace, "field 'mTxtPlace'", SuperTextView.class);
    // Both toEvalSayBtn and evalSayBtn must exist in the layout; either one missing makes binding
    // throw for the whole screen.
    view = Utils.findRequiredView(source, R.id.toEvalSayBtn, "field 'mToEvalSayBtn' and method 'onViewClicked'");
    target.mToEvalSayBtn = Utils.castView(view, R.id.toEvalSayBtn, "field 'mToEvalSayBtn'", SuperTextView.class);
    toEvalSayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evalSayBtn, "field 'mEvalSayBtn' and method 'onViewClicked'");
    target.mEvalSayBtn = Utils.castView(view, R.id.evalSayBtn, "field 'mEvalSayBtn'", SuperTextView.class);
    evalSayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target keeps the activity reachable for the nulling
    // below while still marking the binding as cleared.
    BuyerShowDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; any use of these fields
    // after unbind sees null.
    target.mViewPager = null;
    target.mImgClose = null;
    target.mTxtBias = null;
    target.mTxtIndex = null;
    target.mTxtTotal = null;
    target.mTxtOnly = null;
    target.mImgOnly = null;
    target.mTxtAr = null;
    target.mTxtCollege = null;
    target.mTxtLike = null;
    target.mImgGoods = null;
    target.mLayoutGoods = null;
    target.mTxtGoodsName = null;
    target.mTxtComment = null;
    target.mTopContainer = null;
    target.mBottomContainer = null;
    target.mTxtPlace = null;
    target.mToEvalSayBtn = null;
    target.mEvalSayBtn = null;

    // Each listener is removed before its reference is dropped, since afterwards the view could no
    // longer be reached to detach it.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtOnlyView.setOnClickListener(null);
    txtOnlyView = null;
    imgOnlyView.setOnClickListener(null);
    imgOnlyView = null;
    txtArView.setOnClickListener(null);
    txtArView = null;
    txtCollegeView.setOnClickListener(null);
    txtCollegeView = null;
    txtLikeView.setOnClickListener(null);
    txtLikeView = null;
    layoutGoodsView.setOnClickListener(null);
    layoutGoodsView = null;
    toEvalSayBtnView.setOnClickListener(null);
    toEvalSayBtnView = null;
    evalSayBtnView.setOnClickListener(null);
    evalSayBtnView = null;
  }
}
