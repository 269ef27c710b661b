/*
 * Connects SettingActivity's fields to views in the layout and forwards clicks on ten of those
 * views to its single onViewClicked handler. The constructor looks up every id as required, casts
 * each view to its field type and attaches a debouncing click listener to each clickable one. It
 * keeps those clickable views so that unbind can detach their listeners and null both the
 * activity's fields and its own references. The one-argument constructor searches the activity's
 * decor view, so every id must exist somewhere in the activity's window.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the marker that makes a second unbind throw.
     */
    private SettingActivity target;

    /**
     * Each clickable view is kept only so unbind can remove its listener, because the anonymous
     * listener captures target.
     */
    private View imgBackView;
    private View txtMemberCenterView;
    private View layoutCacheSizeView;
    private View layoutPushMessageView;
    private View layoutAboutView;
    private View txtLogoutView;
    private View layoutPrivacyView;
    private View layoutAccountHandlerView;
    private View layoutUpgradeAPPView;
    private View layoutNickNameView;

    /**
     * Uses the activity's whole decor view as the search root, so this works once setContentView
     * has run.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The description string names
        // both the field and the handler so the error points at what is missing.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and fails with the field name
        // otherwise.
        target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap
        // cannot run actions like finish or opening a dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtMemberCenter, "field 'mTxtMemberCenter' and method 'onViewClicked'");
        target.mTxtMemberCenter = Utils.castView(view, R.id.txtMemberCenter, "field 'mTxtMemberCenter'", TextView.class);
        txtMemberCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A view with no click handler is looked up and type-checked in one call, and no reference
        // to it is kept here.
        target.mTxtCacheSize = Utils.findRequiredViewAsType(source, R.id.txtCacheSize, "field 'mTxtCacheSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutCacheSize, "field 'mLayoutCacheSize' and method 'onViewClicked'");
        target.mLayoutCacheSize = Utils.castView(view, R.id.layoutCacheSize, "field 'mLayoutCacheSize'", RelativeLayout.class);
        layoutCacheSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPushMessage, "field 'mLayoutPushMessage' and method 'onViewClicked'");
        target.mLayoutPushMessage = Utils.castView(view, R.id.layoutPushMessage, "field 'mLayoutPushMessage'", RelativeLayout.class);
        layoutPushMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mImgRight and mTxtVersion are only assigned to fields; they get no listener.
        target.mImgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'mImgRight'", ImageView.class);
        target.mTxtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'mTxtVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutAbout, "field 'mLayoutAbout' and method 'onViewClicked'");
        target.mLayoutAbout = Utils.castView(view, R.id.layoutAbout, "field 'mLayoutAbout'", RelativeLayout.class);
        layoutAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtLogout, "field 'mTxtLogout' and method 'onViewClicked'");
        target.mTxtLogout = Utils.castView(view, R.id.txtLogout, "field 'mTxtLogout'", TextView.class);
        txtLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "field 'mLayoutPrivacy' and method 'onViewClicked'");
        target.mLayoutPrivacy = Utils.castView(view, R.id.layoutPrivacy, "field 'mLayoutPrivacy'", RelativeLayout.class);
        layoutPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAccountHandler, "field 'mLayoutAccountHandler' and method 'onViewClicked'");
        target.mLayoutAccountHandler = Utils.castView(view, R.id.layoutAccountHandler, "field 'mLayoutAccountHandler'", RelativeLayout.class);
        layoutAccountHandlerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutUpgradeAPP, "field 'mLayoutUpgradeAPP' and method 'onViewClicked'");
        target.mLayoutUpgradeAPP = Utils.castView(view, R.id.layoutUpgradeAPP, "field 'mLayoutUpgradeAPP'", RelativeLayout.class);
        layoutUpgradeAPPView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutNickName, "field 'mLayoutNickName' and method 'onViewClicked'");
        target.mLayoutNickName = Utils.castView(view, R.id.layoutNickName, "field 'mLayoutNickName'", RelativeLayout.class);
        layoutNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The nickname label is display-only, so it needs no listener or stored view.
        target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'mTxtNickName'", TextView.class);
    }

    /**
     * May be called once: the second call throws IllegalStateException because target is already
     * null. target is cleared before the fields so that any call made during teardown also sees
     * the bindings as gone.
     */
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from holding views after it is unbound.
        target.mImgBack = null;
        target.mTxtMemberCenter = null;
        target.mTxtCacheSize = null;
        target.mLayoutCacheSize = null;
        target.mLayoutPushMessage = null;
        target.mImgRight = null;
        target.mTxtVersion = null;
        target.mLayoutAbout = null;
        target.mTxtLogout = null;
        target.mLayoutPrivacy = null;
        target.mLayoutAccountHandler = null;
        target.mLayoutUpgradeAPP = null;
        target.mLayoutNickName = null;
        target.mTxtNickName = null;
        // Removing each listener drops the captured activity reference, and the stored view is
        // then released as well.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtMemberCenterView.setOnClickListener(null);
        txtMemberCenterView = null;
        layoutCacheSizeView.setOnClickListener(null);
        layoutCacheSizeView = null;
        layoutPushMessageView.setOnClickListener(null);
        layoutPushMessageView = null;
        layoutAboutView.setOnClickListener(null);
        layoutAboutView = null;
        txtLogoutView.setOnClickListener(null);
        txtLogoutView = null;
        layoutPrivacyView.setOnClickListener(null);
        layoutPrivacyView = null;
        layoutAccountHandlerView.setOnClickListener(null);
        layoutAccountHandlerView = null;
        layoutUpgradeAPPView.setOnClickListener(null);
        layoutUpgradeAPPView = null;
        layoutNickNameView.setOnClickListener(null);
        layoutNickNameView = null;
    }
}
