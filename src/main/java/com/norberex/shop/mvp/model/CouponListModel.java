/*
 * Serves a coupon screen with two NorberexService calls: coupon requests a list of CouponBean, and
 * bindCoupon sends a coupon string. Both fill a key-sorted TreeMap with the member id and ident
 * read from the User singleton at call time, pass it through
 * RequestParamsUtils.getRequestParamsNotLogin, and return the service's Observable. The injected
 * Gson and Application are cleared in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.CouponListContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.CouponBean;
import com.norberex.shop.mvp.model.bean.HostApiBaseBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class CouponListModel extends BaseModel implements CouponListContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public CouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<List<CouponBean>>> coupon() {
        // Member keys are added without checking isLogin, so they carry whatever User returns at
        // the moment of the call.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return  mRepositoryManager.obtainRetrofitService(NorberexService.class).coupon(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostApiBaseBean> bindCoupon(String coupon) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        // Because the keys are sorted, the helper receives coupon, member_id and member_ident in
        // that order, regardless of the order of the put calls.
        map.put("coupon",coupon);
        return  mRepositoryManager.obtainRetrofitService(NorberexService.class).bindCoupon(RequestParamsUtils.getRequestParamsNotLogin(map));
    }
}
