/*
 * Provides the splash-screen request for the asset data. getAsset asks the repository manager for
 * NorberexService and calls getAsset with parameters built from a null map. onDestroy releases the
 * injected Gson and Application after the base cleanup.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.SplashContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared only after super.onDestroy has finished its own cleanup.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<AssetBean>> getAsset() {
        // No member id or ident is added here, unlike the cart and member calls in the other
        // models.
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).getAsset(RequestParamsUtils.getRequestParamsNotLogin(null));
    }
}
