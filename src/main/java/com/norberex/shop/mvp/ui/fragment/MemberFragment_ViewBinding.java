/*
 * Wires a MemberFragment to its inflated layout. The constructor finds each required view by
 * resource id inside the source view, casts it to the declared widget type and stores it in the
 * fragment's fields. Eleven of those views also get a debouncing click listener that forwards to
 * the fragment's onViewClicked. The binder keeps its own reference to each clickable view, so
 * unbind can remove those listeners after the fragment's fields are cleared. unbind is meant to
 * run once per binder, and a second call throws IllegalStateException.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

import ezy.ui.layout.LoadingLayout;

public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment stays non-null from construction until unbind, and a null value is how
   * unbind detects that it already ran.
   */
  private MemberFragment target;

  /**
   * This field and the ten below hold the views that got click listeners, one per view, so unbind
   * can detach each listener without going through the fragment's fields, which it nulls first.
   */
  private View view2131296752;

  private View view2131296753;

  private View view2131296687;

  private View view2131297614;

  private View view2131296922;

  private View view2131296891;

  private View view2131296886;

  private View view2131297660;

  private View view2131296905;

  private View view2131297057;

  private View view2131296694;

  /**
   * target is final because every anonymous listener below captures it. If a required id is absent
   * from source, or a view has the wrong class, the Utils lookups throw IllegalStateException with
   * the quoted field description, so binding fails before the fragment can use a partly filled set
   * of fields.
   */
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    // One local is reused for each clickable view: it is looked up, cast into the fragment field,
    // saved in the binder field and then given its listener, in that order for all eleven.
    View view;
    view = Utils.findRequiredView(source, R.id.imgSetting, "field 'mImgSetting' and method 'onViewClicked'");
    target.mImgSetting = Utils.castView(view, R.id.imgSetting, "field 'mImgSetting'", ImageView.class);
    view2131296752 = view;
    // DebouncingOnClickListener ignores further clicks, on this and every other such listener,
    // until a posted re-enable runs on the main thread, so a rapid double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view into the same onViewClicked, so the fragment has
        // to tell the eleven sources apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShoppingBag, "field 'mImgShoppingBag' and method 'onViewClicked'");
    target.mImgShoppingBag = Utils.castView(view, R.id.imgShoppingBag, "field 'mImgShoppingBag'", ImageView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'mLayoutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgHeader, "field 'mImgHeader' and method 'onViewClicked'");
    target.mImgHeader = Utils.castView(view, R.id.imgHeader, "field 'mImgHeader'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtName, "field 'mTxtName' and method 'onViewClicked'");
    target.mTxtName = Utils.castView(view, R.id.txtName, "field 'mTxtName'", TextView.class);
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgOrder is bound without a listener, unlike layoutOrder bound next; the same split holds
    // for imgCoupon and layoutCoupon, and for imgBox and layoutBox.
    target.mImgOrder = Utils.findRequiredViewAsType(source, R.id.imgOrder, "field 'mImgOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutOrder, "field 'mLayoutOrder' and method 'onViewClicked'");
    target.mLayoutOrder = Utils.castView(view, R.id.layoutOrder, "field 'mLayoutOrder'", RelativeLayout.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgCoupon = Utils.findRequiredViewAsType(source, R.id.imgCoupon, "field 'mImgCoupon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'mLayoutCoupon' and method 'onViewClicked'");
    target.mLayoutCoupon = Utils.castView(view, R.id.layoutCoupon, "field 'mLayoutCoupon'", RelativeLayout.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgBox = Utils.findRequiredViewAsType(source, R.id.imgBox, "field 'mImgBox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutBox, "field 'mLayoutBox' and method 'onViewClicked'");
    target.mLayoutBox = Utils.castView(view, R.id.layoutBox, "field 'mLayoutBox'", RelativeLayout.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.imgGoods, "field 'mImgGoods'", ImageView.class);
    target.mTxtSuggestionName = Utils.findRequiredViewAsType(source, R.id.txtSuggestionName, "field 'mTxtSuggestionName'", TextView.class);
    // The suggestion, phone and Wxnumber inputs are bound without listeners; txtSend, bound below,
    // is the only view in this group that forwards a click.
    target.mEdtSuggestion = Utils.findRequiredViewAsType(source, R.id.edtSuggestion, "field 'mEdtSuggestion'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    target.mEdtWxnumber = Utils.findRequiredViewAsType(source, R.id.edtWxnumber, "field 'mEdtWxnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtSend, "field 'mTxtSend' and method 'onViewClicked'");
    target.mTxtSend = Utils.castView(view, R.id.txtSend, "field 'mTxtSend'", TextView.class);
    view2131297660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGoods, "field 'mLayoutGoods' and method 'onViewClicked'");
    target.mLayoutGoods = Utils.castView(view, R.id.layoutGoods, "field 'mLayoutGoods'", LinearLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memActivityImg, "field 'mMemActivityImg' and method 'onViewClicked'");
    target.mMemActivityImg = Utils.castView(view, R.id.memActivityImg, "field 'mMemActivityImg'", ImageView.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound as plain fields with no listener; the luck-draw click comes only
    // from imgIconLuckDraw below.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTxtShoppingCartNumber = Utils.findRequiredViewAsType(source, R.id.txtShoppingCartNumber, "field 'mTxtShoppingCartNumber'", TextView.class);
    target.mLayoutLuckdrawico = Utils.findRequiredViewAsType(source, R.id.layout_luckdrawico, "field 'mLayoutLuckdrawico'", LinearLayout.class);
    target.mTxtLuckdrawcount = Utils.findRequiredViewAsType(source, R.id.txt_luckdrawcount, "field 'mTxtLuckdrawcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgIconLuckDraw, "field 'mImgIconLuckDraw' and method 'onViewClicked'");
    target.mImgIconLuckDraw = Utils.castView(view, R.id.imgIconLuckDraw, "field 'mImgIconLuckDraw'", ImageView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method still
    // has the fragment while this.target already marks the binder as cleared.
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's references to the old view tree, so views from
    // a destroyed layout are not kept alive through the fragment.
    target.mTxtTitle = null;
    target.mImgSetting = null;
    target.mImgShoppingBag = null;
    target.mLayoutTitle = null;
    target.mImgHeader = null;
    target.mTxtName = null;
    target.mImgOrder = null;
    target.mLayoutOrder = null;
    target.mImgCoupon = null;
    target.mLayoutCoupon = null;
    target.mImgBox = null;
    target.mLayoutBox = null;
    target.mImgGoods = null;
    target.mTxtSuggestionName = null;
    target.mEdtSuggestion = null;
    target.mEdtPhone = null;
    target.mEdtWxnumber = null;
    target.mTxtSend = null;
    target.mLayoutGoods = null;
    target.mMemActivityImg = null;
    target.mLoadingLayout = null;
    target.mTxtShoppingCartNumber = null;
    target.mLayoutLuckdrawico = null;
    target.mTxtLuckdrawcount = null;
    target.mImgIconLuckDraw = null;

    // Each listener captures the fragment, so detaching it stops the views from holding the
    // fragment. These fields are all non-null here because the constructor either set all eleven
    // or threw, and the target check above blocks a repeat.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
