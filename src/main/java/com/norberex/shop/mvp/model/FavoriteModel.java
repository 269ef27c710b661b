/*
 * Requests a page of favorites and deletes a favorite by goods id. Both calls add member_id and
 * member_ident, read from the User singleton at call time, pass the map through
 * getRequestParamsNotLogin, and return the NorberexService Observable without subscribing to it.
 * The injected fields are only cleared in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.FavoriteContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.FavoriteBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class FavoriteModel extends BaseModel implements FavoriteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FavoriteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<FavoriteBean>> getFavorite(int page) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The int is boxed into the Object-valued map, so page 2 sends page=2. No range check is
        // made here.
        params.put("page", page);
        // The member values are read on each request and are not cached in the model.
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getFavorite(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean> delFavorite(String goodsId) {
        TreeMap<String, Object> params = new TreeMap<>();
        // This goodsId is the only request-specific key, and the member keys are added the same
        // way as in getFavorite.
        params.put("goods_id", goodsId);
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).delFavorite(RequestParamsUtils.getRequestParamsNotLogin(params));
    }
}
