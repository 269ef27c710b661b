/*
 * Fragment-scoped model that fetches the list of goods for AR try-on. It asks the NorberexService
 * obtained through the repository manager and passes a null parameter map to RequestParamsUtils.
 * The Gson and Application fields are injected after construction and released in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.ArTryOnGoodsContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.ArTryOnDataBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This model is fragment-scoped, while the neighbouring address and coupon models are
 * activity-scoped.
 */
@FragmentScope
public class ArTryOnGoodsModel extends BaseModel implements ArTryOnGoodsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArTryOnGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<ArTryOnDataBean>> getTryOnGoodsLst() {
        // No member id or ident is added here, so the request is the same whoever is signed in.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getTryOnGoodsLst( RequestParamsUtils.getRequestParamsNotLogin(null) );
    }

}
