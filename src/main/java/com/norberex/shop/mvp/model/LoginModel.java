/*
 * Builds the request parameters for login-related calls and hands them to NorberexService through
 * the repository manager. Each method either fills a sorted TreeMap or takes the caller's map,
 * passes it through RequestParamsUtils.getRequestParamsNotLogin, and returns the service's
 * Observable as is. Subscription, threading and error handling therefore stay with the caller. The
 * Gson and Application references are set by field injection after construction and are cleared in
 * onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.LoginContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.SiteDataBean;
import com.norberex.shop.mvp.model.bean.UserBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于登录相关的数据请求
 * ================================================
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Filled by field injection after the constructor has run, so it is null between construction
     * and injection, and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references when the model is torn down. Anything that reads mGson or
     * mApplication after this point sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<String>> obtainPhoneCode(String phone) {
        // A TreeMap keeps its keys in ascending order, so the order of parameters handed to
        // RequestParamsUtils does not depend on the order of the put calls.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("phone", phone);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .obtainPhoneCode(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<Map<String, Object>>> phoneLogin(TreeMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .phoneLogin(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<Map<String, Object>>> accountLogin(TreeMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .accountLogin(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<UserBean>> thirdLogin(String code, String module) {
        // source is always the fixed value "android", whatever code and module the caller passes.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("code", code);
        params.put("module", module);
        params.put("source", "android");
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .thirdLogin(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<UserBean>> qqLogin(String module, String openid, String openkey) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("module", module);
        params.put("openid", openid);
        params.put("openkey", openkey);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .qqLogin(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<Map<String, Object>>> thirdLoginbyCus(TreeMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .thirdLoginbyCus(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<SiteDataBean>> getSiteData() {
        // This request carries no parameters of its own, and null rather than an empty map is
        // handed to RequestParamsUtils.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getSiteData(RequestParamsUtils.getRequestParamsNotLogin(null));
    }

}
