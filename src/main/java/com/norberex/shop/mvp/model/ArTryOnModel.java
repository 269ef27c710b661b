/*
 * Builds request parameters for the try-on calls and returns the NorberexService observables
 * without subscribing to them. Each method fills a TreeMap, whose keys stay in natural order, and
 * wraps it with RequestParamsUtils.getRequestParamsNotLogin. It then gets the service from the
 * repository manager inherited from BaseModel. The Gson and Application fields are set after
 * construction and cleared in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.ArTryOnContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.ArTryOnBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class ArTryOnModel extends BaseModel implements ArTryOnContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArTryOnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel's teardown runs first, then the injected references are dropped. Neither request
     * method reads them, so the requests do not depend on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<String>> ExperienceScore( int score_type) {

        // score_type is sent as its decimal string, so 3 becomes "3" rather than a boxed Integer.
        TreeMap<String, Object> treeMap_base64 = new TreeMap<>();
        treeMap_base64.put("score_type", String.valueOf(score_type));
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).ExperienceScore(RequestParamsUtils.getRequestParamsNotLogin(treeMap_base64));
    }
    /**
     *
     * 试戴商品列表
     * @return
     */
    @Override
    public Observable<HostBaseBean<List<ArTryOnBean>>> getAllTryonGoods() {
        // Passes null instead of a map, so the request body depends entirely on how
        // RequestParamsUtils handles a null argument.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getAllTryonGoods(RequestParamsUtils.getRequestParamsNotLogin(null));
    }


}
