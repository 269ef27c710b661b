/*
 * Connects LoginActivity to its layout with ButterKnife. The constructor looks up each required
 * view by id in a source view, writes it into the matching activity field, and hooks twelve of
 * those views to the activity's single onViewClicked(View) handler through debouncing click
 * listeners. The clickable views are also kept in this object's own View fields, so unbind() can
 * detach their listeners later. unbind() nulls every activity field it set and then clears those
 * listeners. It is meant to be called once, after which the binding holds no reference to the
 * activity or its views.
 */
package com.norberex.shop.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norberex.shop.R;

/**
 * Binding object for one activity instance; the activity must declare every field and the
 * onViewClicked(View) method named below, with matching types.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind() sets it to null, and a later unbind() call sees
   * that and fails.
   */
  private LoginActivity target;

  /**
   * Views that were given a click listener. They are held only so unbind() can remove the listener
   * again; views bound for reading only need no such field.
   */
  private View imgBackView;
  private View txtWechatLoginView;
  private View txtPhoneLoginBtnView;
  private View txtPhoneCodeView;
  private View txtPhoneLoginView;
  private View txtFindPasswordView;
  private View txtAccountLoginView;
  private View imgWechatView;
  private View imgQQView;
  private View imgAccountView;
  private View txtServicenView;
  private View regagreeView;

  /**
   * Looks up views under the activity window's decor view, so every id below must already exist in
   * the activity's content view when this runs, or the lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. A missing id, or a view of the wrong class, makes the
   * ButterKnife Utils call throw IllegalStateException naming the quoted field, and the fields
   * after it are left unbound.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mImgHeaderBackground = Utils.findRequiredViewAsType(source, R.id.imgHeaderBackground, "field 'mImgHeaderBackground'", ImageView.class);
    // Reused for each clickable view, which is found once, cast into the activity field, stored in
    // its own View field and given the listener. All four steps therefore act on the same object.
    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // Each listener forwards the clicked view to the activity's onViewClicked(View). All twelve
    // listeners call that same method, so the view passed in is the only way it can tell which
    // control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'mTxtHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtWechatLogin, "field 'mTxtWechatLogin' and method 'onViewClicked'");
    // castView checks that the found view really is a SuperTextView before storing it, so the
    // layout must use that class for this id.
    target.mTxtWechatLogin = Utils.castView(view, R.id.txtWechatLogin, "field 'mTxtWechatLogin'", SuperTextView.class);
    txtWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPhoneLoginBtn, "field 'mTxtPhoneLoginBtn' and method 'onViewClicked'");
    target.mTxtPhoneLoginBtn = Utils.castView(view, R.id.txtPhoneLoginBtn, "field 'mTxtPhoneLoginBtn'", SuperTextView.class);
    txtPhoneLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'mLayoutButton'", LinearLayout.class);
    target.mImgEdtPhone = Utils.findRequiredViewAsType(source, R.id.imgEdtPhone, "field 'mImgEdtPhone'", ImageView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    target.mLayoutPhoneEdittext = Utils.findRequiredViewAsType(source, R.id.layoutPhoneEdittext, "field 'mLayoutPhoneEdittext'", LinearLayout.class);
    target.mImgEdtPhoneCode = Utils.findRequiredViewAsType(source, R.id.imgEdtPhoneCode, "field 'mImgEdtPhoneCode'", ImageView.class);
    target.mEdtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edtPhoneCode, "field 'mEdtPhoneCode'", EditText.class);
    // The code button is cast to a plain TextView, unlike the SuperTextView login buttons, and the
    // activity field's declared type has to match.
    view = Utils.findRequiredView(source, R.id.txtPhoneCode, "field 'mTxtPhoneCode' and method 'onViewClicked'");
    target.mTxtPhoneCode = Utils.castView(view, R.id.txtPhoneCode, "field 'mTxtPhoneCode'", TextView.class);
    txtPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutCodeEdittext = Utils.findRequiredViewAsType(source, R.id.layoutCodeEdittext, "field 'mLayoutCodeEdittext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtPhoneLogin, "field 'mTxtPhoneLogin' and method 'onViewClicked'");
    target.mTxtPhoneLogin = Utils.castView(view, R.id.txtPhoneLogin, "field 'mTxtPhoneLogin'", SuperTextView.class);
    txtPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutPhoneLogin = Utils.findRequiredViewAsType(source, R.id.layoutPhoneLogin, "field 'mLayoutPhoneLogin'", LinearLayout.class);
    target.mLayoutPhoneEdit = Utils.findRequiredViewAsType(source, R.id.layoutPhoneEdit, "field 'mLayoutPhoneEdit'", LinearLayout.class);
    target.mImgEdtAccount = Utils.findRequiredViewAsType(source, R.id.imgEdtAccount, "field 'mImgEdtAccount'", ImageView.class);
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'mEdtAccount'", EditText.class);
    target.mLayoutAccountEdittext = Utils.findRequiredViewAsType(source, R.id.layoutAccountEdittext, "field 'mLayoutAccountEdittext'", LinearLayout.class);
    target.mImgEdtPassword = Utils.findRequiredViewAsType(source, R.id.imgEdtPassword, "field 'mImgEdtPassword'", ImageView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'mEdtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtFindPassword, "field 'mTxtFindPassword' and method 'onViewClicked'");
    target.mTxtFindPassword = Utils.castView(view, R.id.txtFindPassword, "field 'mTxtFindPassword'", TextView.class);
    txtFindPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.layoutPasswordEdittext, "field 'mLayoutPasswordEdittext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtAccountLogin, "field 'mTxtAccountLogin' and method 'onViewClicked'");
    target.mTxtAccountLogin = Utils.castView(view, R.id.txtAccountLogin, "field 'mTxtAccountLogin'", SuperTextView.class);
    txtAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutAccountLogin = Utils.findRequiredViewAsType(source, R.id.layoutAccountLogin, "field 'mLayoutAccountLogin'", LinearLayout.class);
    target.mLayoutAccountEdit = Utils.findRequiredViewAsType(source, R.id.layoutAccountEdit, "field 'mLayoutAccountEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgWechat, "field 'mImgWechat' and method 'onViewClicked'");
    target.mImgWechat = Utils.castView(view, R.id.imgWechat, "field 'mImgWechat'", ImageView.class);
    imgWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgQQ, "field 'mImgQQ' and method 'onViewClicked'");
    target.mImgQQ = Utils.castView(view, R.id.imgQQ, "field 'mImgQQ'", ImageView.class);
    imgQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAccount, "field 'mImgAccount' and method 'onViewClicked'");
    target.mImgAccount = Utils.castView(view, R.id.imgAccount, "field 'mImgAccount'", ImageView.class);
    imgAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtServicen, "field 'mTxtServicen' and method 'onViewClicked'");
    target.mTxtServicen = Utils.castView(view, R.id.txtServicen, "field 'mTxtServicen'", SuperTextView.class);
    txtServicenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regagree, "field 'mRegagree' and method 'onViewClicked'");
    // The agreement image is also clickable and goes through the same shared click handler as the
    // login buttons.
    target.mRegagree = Utils.castView(view, R.id.regagree, "field 'mRegagree'", ImageView.class);
    regagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are bound for reading only and get no listener.
    target.mAgreetv = Utils.findRequiredViewAsType(source, R.id.agreetv, "field 'mAgreetv'", TextView.class);
    target.mLayoutAgree = Utils.findRequiredViewAsType(source, R.id.layoutAgree, "field 'mLayoutAgree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before the field is cleared, so the rest of the method can
    // still write to the activity.
    LoginActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops all 33 view references the constructor set, so the activity holds no views after
    // unbinding.
    target.mImgHeaderBackground = null;
    target.mImgBack = null;
    target.mTxtHint = null;
    target.mTxtWechatLogin = null;
    target.mTxtPhoneLoginBtn = null;
    target.mLayoutButton = null;
    target.mImgEdtPhone = null;
    target.mEdtPhone = null;
    target.mLayoutPhoneEdittext = null;
    target.mImgEdtPhoneCode = null;
    target.mEdtPhoneCode = null;
    target.mTxtPhoneCode = null;
    target.mLayoutCodeEdittext = null;
    target.mTxtPhoneLogin = null;
    target.mLayoutPhoneLogin = null;
    target.mLayoutPhoneEdit = null;
    target.mImgEdtAccount = null;
    target.mEdtAccount = null;
    target.mLayoutAccountEdittext = null;
    target.mImgEdtPassword = null;
    target.mEdtPassword = null;
    target.mTxtFindPassword = null;
    target.mLayoutPasswordEdittext = null;
    target.mTxtAccountLogin = null;
    target.mLayoutAccountLogin = null;
    target.mLayoutAccountEdit = null;
    target.mImgWechat = null;
    target.mImgQQ = null;
    target.mImgAccount = null;
    target.mTxtServicen = null;
    target.mRegagree = null;
    target.mAgreetv = null;
    target.mLayoutAgree = null;

    // Each anonymous listener captures the activity. Clearing them stops any view that outlives
    // the unbinding from keeping the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtWechatLoginView.setOnClickListener(null);
    txtWechatLoginView = null;
    txtPhoneLoginBtnView.setOnClickListener(null);
    txtPhoneLoginBtnView = null;
    txtPhoneCodeView.setOnClickListener(null);
    txtPhoneCodeView = null;
    txtPhoneLoginView.setOnClickListener(null);
    txtPhoneLoginView = null;
    txtFindPasswordView.setOnClickListener(null);
    txtFindPasswordView = null;
    txtAccountLoginView.setOnClickListener(null);
    txtAccountLoginView = null;
    imgWechatView.setOnClickListener(null);
    imgWechatView = null;
    imgQQView.setOnClickListener(null);
    imgQQView = null;
    imgAccountView.setOnClickListener(null);
    imgAccountView = null;
    txtServicenView.setOnClickListener(null);
    txtServicenView = null;
    regagreeView.setOnClickListener(null);
    regagreeView = null;
  }
}
