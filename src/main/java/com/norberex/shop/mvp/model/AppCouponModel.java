/*
 * Model layer for app-only coupons. Its methods fetch the coupon list for a signed-in or a
 * signed-out user, fetch member logs and claim a single coupon, each returning the NorberexService
 * Observable obtained through the repository manager. The signed-in calls take the member id and
 * ident from the User singleton into a sorted TreeMap before RequestParamsUtils wraps them. The
 * other calls pass null for the map. The injected Gson and Application are cleared on destroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.AppCouponContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.AppCouponBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.LogsBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * app专属优惠券模型层实现
 */
@ActivityScope
public class AppCouponModel extends BaseModel implements AppCouponContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are released only after the base class has finished its own teardown.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<List<AppCouponBean>>> getAppCouponIsLogin() {
        TreeMap<String, Object> params = new TreeMap<>();
        // The member id and ident are read when the call is made, so the list follows the current
        // sign-in state.
        params.put("member_id", User.getInstance().getMemberId()  );
        params.put("member_ident", User.getInstance().getMemberIdent() );
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getAppCouponIsLogin( RequestParamsUtils.getRequestParamsNotLogin(params) );
    }

    /**
     * 未登录 获取专属优惠券
     */
    @Override
    public Observable<HostBaseBean<List<AppCouponBean>>> getAppCoupon() {
        // Null is passed instead of a map, so this class adds no parameters. What the request
        // carries is left to RequestParamsUtils.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getAppCoupon( RequestParamsUtils.getRequestParamsNotLogin(null) );
    }

    @Override
    public Observable<HostBaseBean<List<LogsBean>>> getMemberLogs() {
        // Like getAppCoupon, this passes null, so no member id or ident from this class is
        // attached.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getMemberLogs( RequestParamsUtils.getRequestParamsNotLogin(null) );
    }

    @Override
    public Observable<HostBaseBean> getCoupon(String cpns_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The coupon id travels with the member id and ident, so the claim is tied to the
        // signed-in member.
        params.put("cpns_id", cpns_id);
        params.put("member_id", User.getInstance().getMemberId()  );
        params.put("member_ident", User.getInstance().getMemberIdent() );
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getCoupon( RequestParamsUtils.getRequestParamsNotLogin(params) );
    }
}
