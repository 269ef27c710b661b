/*
 * Model layer for delivery addresses. It creates, updates and deletes a receiver address and
 * fetches region data, and each method returns the Observable from the NorberexService that the
 * repository manager supplies. Parameters are collected in a TreeMap, so their keys stay in sorted
 * order before RequestParamsUtils.getRequestParamsNotLogin wraps them. The member id and ident are
 * read from the User singleton on every call. The Gson and Application fields are set after
 * construction and are cleared in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.AddReceivingAddressContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 收货地址模型层实现
 */
@ActivityScope
public class AddReceivingAddressModel extends BaseModel implements AddReceivingAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddReceivingAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, this drops the injected references, so a destroyed model no
        // longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean> createReceiver(String addr, String area, int aDefault, String mobile, String name) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("addr", addr);
        params.put("area", area);
        // The int flag is sent as a number under the key default.
        params.put("default", aDefault);
        params.put("mobile", mobile);
        params.put("name", name);
        // The zip code is the fixed value 100000 on every create and update, whatever address the
        // caller passes.
        params.put("zipcode", "100000");
        // The member id and ident are read when the method runs, so the request belongs to whoever
        // is signed in at that moment.
        params.put("member_id", User.getInstance().getMemberId() );
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).createReceiver(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean> updateReceiver(String addr, String area, int aDefault, String mobile, String name, String addr_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("addr", addr);
        params.put("area", area);
        params.put("default", aDefault);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("zipcode", "100000");
        // The keys match createReceiver's, plus addr_id, which picks the address to change.
        params.put("addr_id", addr_id);
        params.put("member_id", User.getInstance().getMemberId() );
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).updateReceiver(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean> delReceiver(String address_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The address id goes under the key addressId here, whereas updateReceiver sends it as
        // addr_id.
        params.put("addressId", address_id);
        params.put("member_id", User.getInstance().getMemberId() );
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).delReceiver(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<List<List<Object>>> getRegionData(String domain) {
        // The domain is passed straight through, with no member fields and no RequestParamsUtils
        // wrapping. The reply is read as a list of rows of untyped values.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getRegionData(domain);
    }
}
