/*
 * Network model for a web screen. Each method builds an optional sorted parameter map, passes it
 * through RequestParamsUtils.getRequestParamsNotLogin, and returns the matching NorberexService
 * Observable without subscribing to it. The service is obtained from the repository manager on
 * every call. The injected Gson and Application are not read by these methods.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.CustomWebContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.JcrShareDataBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.VersionBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

/**
 * One instance lives per activity scope, and the field references are released in onDestroy.
 */
@ActivityScope
public class CustomWebModel extends BaseModel implements CustomWebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are nulled after the base cleanup, so any later read of them on
        // this model returns null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<ScanGiftBean>> scanGift() {
        // This call sends no parameters of its own, and null is passed to getRequestParamsNotLogin
        // in place of a map.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).scanGift(RequestParamsUtils.getRequestParamsNotLogin(null));
    }

    @Override
    public Observable<HostBaseBean<JcrShareDataBean>> getJewelryShare(String id) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The id is sent under the key article_id as the only entry of its own.
        treeMap. put("article_id",id);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getJewelryShare(RequestParamsUtils.getRequestParamsNotLogin(treeMap));
    }

    @Override
    public Observable<HostBaseBean<VersionBean>> checkUpdate(boolean isWifiOnly) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The boolean becomes a string, so true sends iswifi=1 and false sends iswifi=0. isManual
        // is fixed at 1 for every call from this method.
        treeMap.put("iswifi", isWifiOnly ? "1" : "0");
        treeMap.put("isManual", "1");
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).checkUpdate(RequestParamsUtils.getRequestParamsNotLogin(treeMap));
    }

}
