/*
 * Requests one page of product reviews. getCommodityReviewList puts the goods id and page number
 * into a key-sorted map, adds the shaidan flag when asked, and sends the map through
 * RequestParamsUtils to NorberexService, returning the service's Observable. The injected Gson and
 * Application fields are cleared in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.CommodityReviewContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.CommodityReviewGsonBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class CommodityReviewModel extends BaseModel implements CommodityReviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommodityReviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<CommodityReviewGsonBean>> getCommodityReviewList(String params, int pageIndex, int shaidan) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("goods_id", params);
        map.put("page", pageIndex);
        // Only the value 1 adds the key, and it is always sent as 1; for example goods "a", page
        // 2, shaidan 0 yields just goods_id and page.
        if (shaidan==1){
            map.put("shaidan", 1);
        }
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getCommodityReviewList((RequestParamsUtils.getRequestParamsNotLogin(map)));
    }

}
