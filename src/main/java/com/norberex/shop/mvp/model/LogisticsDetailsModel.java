/*
 * Fetches one order's details for the logistics screen. getOrderDetail puts the order id and the
 * current member's id and ident into a sorted map, runs it through
 * RequestParamsUtils.getRequestParamsNotLogin, and returns the Observable from
 * NorberexService.orderDetail unchanged.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.LogisticsDetailsContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.OrderDetailsBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于物流详情的数据请求
 * ================================================
 */
@ActivityScope
public class LogisticsDetailsModel extends BaseModel implements LogisticsDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is constructor-injected; Gson and Application arrive afterwards
     * through field injection.
     */
    @Inject
    public LogisticsDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<OrderDetailsBean>> getOrderDetail(String orderId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("order_id", orderId);
        // The member id and ident are read from the User singleton at call time. The request
        // therefore reflects whoever is signed in when the method runs, not when the model was
        // built.
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .orderDetail(RequestParamsUtils.getRequestParamsNotLogin(params));
    }
}
