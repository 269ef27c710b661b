/*
 * Web view settings for the shop's pages. The base class applies its defaults first, then
 * JavaScript, DOM storage, overview fit and the default cache mode are set on top.
 */
package com.norberex.shop.mvp.ui.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

/**
 * 商城网页的 AgentWeb 设置
 */
public class ExtendWebDefaultSetting extends AbsAgentWebSettings {

    /**
     * No extra AgentWeb binding is done here.
     */
    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // The base setup runs first so the settings below override its defaults rather than being
        // overwritten by them.
        super.toSetting(webView);
        WebSettings settings = getWebSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        return this;
    }
}
