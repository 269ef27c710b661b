/*
 * Fetches one product's detail for the goods detail screen. getGoodsDetail wraps the id in a
 * sorted parameter map, passes it through RequestParamsUtils and returns the Observable from the
 * Retrofit service. Gson and Application are set by field injection after construction and
 * released in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.GoodsDetailContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.GoodsDetailBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class GoodsDetailModel extends BaseModel implements GoodsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references so the model keeps no
     * Application once its activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<GoodsDetailBean>> getGoodsDetail(String goods_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The id is put as given, with no null or empty check, unlike the optional filters in
        // JewelryClassRoomModel.
        params.put("goods_id", goods_id);

        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getGoodsDetail(RequestParamsUtils.getRequestParamsNotLogin(params));
    }


}
