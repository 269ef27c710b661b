/*
 * Serves the main screen's requests: the update check, asset data, the scan gift, and reading or
 * sending a visit id for an activity URL. The update, asset and scan-gift calls run their
 * parameters through RequestParamsUtils.getRequestParamsNotLogin. The two visit-id calls instead
 * send a plain map, together with the caller's URL, straight to NorberexService. Every method
 * returns the service's Observable as is.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.MainContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.VersionBean;
import com.norberex.shop.mvp.model.bean.VisitBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于主界面的数据请求
 * ================================================
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<VersionBean>> checkUpdate(boolean iswifi) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The flag is sent as a string, so true becomes "1" and false becomes "0". isManual is
        // fixed at "0" for every call made from here.
        params.put("iswifi", iswifi ? "1" : "0");
        params.put("isManual", "0");
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .checkUpdate(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<AssetBean>> getAsset() {
        // This request carries no parameters of its own, so null rather than an empty map goes to
        // RequestParamsUtils.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getAsset(RequestParamsUtils.getRequestParamsNotLogin(null));
    }

    @Override
    public Observable<HostBaseBean<VisitBean>> getVisitID(String activityUrl) {
        TreeMap<String, Object> params = new TreeMap<>();
        // is_app is the Integer 1, not the string "1". This map is not passed through
        // RequestParamsUtils, and activityUrl is handed to the service unchanged.
        params.put("is_app", 1);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getVisitID(activityUrl, params);
    }

    @Override
    public Observable<HostBaseBean> sendCopyVisitID(String activityUrl, String visitID) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("is_app", 1);
        // The caller's visit id is sent under the key ECS_SE_VISI_ID next to is_app. A null
        // visitID is stored as a null value, since a TreeMap allows null values.
        params.put("ECS_SE_VISI_ID", visitID);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .sendCopyVisitID(activityUrl, params);
    }

    @Override
    public Observable<HostBaseBean<ScanGiftBean>> scanGift() {
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .scanGift(RequestParamsUtils.getRequestParamsNotLogin(null));
    }

}
