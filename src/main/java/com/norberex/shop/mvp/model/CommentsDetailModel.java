/*
 * Fetches the ViewShaiDanBean details for one order as an Observable of HostBaseBean from
 * NorberexService. The request map carries the order id and the current member identity, and it
 * passes through RequestParamsUtils.getRequestParamsNotLogin. Gson and Application are
 * field-injected and set to null in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.CommentsDetailContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ViewShaiDanBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class CommentsDetailModel extends BaseModel implements CommentsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<ViewShaiDanBean>> viewShaiDan(String orderId) {
        // The keys sit in sorted TreeMap order: member_id, member_ident, order_id.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("order_id", orderId);
        // The member fields are taken from User without an isLogin check, so they are sent
        // whatever the login state.
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .viewShaiDan(RequestParamsUtils.getRequestParamsNotLogin(map));
    }
}
