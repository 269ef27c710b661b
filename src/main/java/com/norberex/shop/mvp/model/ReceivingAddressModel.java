/*
 * Model for the receiving-address screen, with three calls: list the member's addresses, delete
 * one, and mark one as the default. Each call puts the current member id and ident from the User
 * singleton into a key-sorted TreeMap. RequestParamsUtils.getRequestParamsNotLogin expands the map
 * before it is handed to the matching NorberexService method. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.ReceivingAddressContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ReceivingAddressBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class ReceivingAddressModel extends BaseModel implements ReceivingAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReceivingAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<List<ReceivingAddressBean>>> getReceivingAddress() {
        // Only the member credentials are sent, so the list returned depends entirely on who is
        // signed in when the call is built.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getReceivingAddress(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    /**
     * 删除收件人
     */
    @Override
    public Observable<HostBaseBean> delReceiver(String addressId, int position) {
        // The address id goes under the key addressId, and only the id, not the list position, is
        // put into the request.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("addressId", addressId);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).delReceiver(RequestParamsUtils.getRequestParamsNotLogin(map));
    }


    /**
     * 设置默认收货地址
     */
    @Override
    public Observable<HostBaseBean> setDefaultReceiver(String addressId) {
        // Here the id goes under addr_id rather than the addressId key that delReceiver uses, so
        // the two keys must not be swapped.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("addr_id", addressId);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).setDefaultReceiver(RequestParamsUtils.getRequestParamsNotLogin(map));
    }
}
