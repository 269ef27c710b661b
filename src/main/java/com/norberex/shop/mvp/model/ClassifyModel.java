/*
 * Builds the requests behind the classify screen: category list, cart list, scan-gift and asset
 * data. Each returns an Observable from the NorberexService Retrofit interface. Every request
 * sends its parameters through RequestParamsUtils.getRequestParamsNotLogin. Only the cart request
 * supplies its own map; the others pass null. Gson and Application are field-injected and cleared
 * in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.ClassifyContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.ClassifyBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class ClassifyModel extends BaseModel implements ClassifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取商品分类列表。
     */
    @Override
    public Observable<HostBaseBean<ClassifyBean>> getClassifyList(String url) {
        // The caller's url goes to the service unchanged as its first argument, ahead of the
        // parameter map.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getClassifyList(url, RequestParamsUtils.getRequestParamsNotLogin(null));
    }

    /**
     * 获取购物车列表
     */
    @Override
    public Observable<HostBaseBean<CartBean>> getCartList() {
        // member_id and member_ident are read from the User singleton without an isLogin check, so
        // a logged-out user sends whatever those getters return.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getCartList(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    /**
     * 弹出福利。
     */
    @Override
    public Observable<HostBaseBean<ScanGiftBean>> scanGift() {
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .scanGift(RequestParamsUtils.getRequestParamsNotLogin(null));
    }

    /**
     * Like scanGift, this sends no map of its own, only the parameters derived from null.
     */
    @Override
    public Observable<HostBaseBean<AssetBean>> getAsset() {
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getAsset(RequestParamsUtils.getRequestParamsNotLogin(null));
    }
}
