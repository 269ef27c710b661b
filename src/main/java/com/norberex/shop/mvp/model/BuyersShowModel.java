/*
 * Model for an activity-scoped buyer-show screen. Its one request, scanGift, asks NorberexService
 * for a ScanGiftBean wrapped in HostBaseBean. Gson and Application are field-injected and released
 * on destroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.BuyersShowContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BuyersShowModel extends BaseModel implements BuyersShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyersShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes null instead of a parameter map, so the request carries only what
     * RequestParamsUtils.getRequestParamsNotLogin produces from null by itself.
     */
    @Override
    public Observable<HostBaseBean<ScanGiftBean>> scanGift() {
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .scanGift(RequestParamsUtils.getRequestParamsNotLogin(null));
    }
}
