/*
 * Builds the member-profile requests for a fragment. Each method fills a fresh TreeMap with its
 * own fields and with the member id and ident that User holds when the method runs. It passes the
 * map through RequestParamsUtils.getRequestParamsNotLogin and calls the matching NorberexService
 * method from the repository manager. Gson and Application are set after construction and cleared
 * in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.MemberContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostApiBaseBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.MemberInfoBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@FragmentScope
public class MemberModel extends BaseModel implements MemberContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base cleanup has run, so any later use of these fields on this
        // instance sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostApiBaseBean<MemberInfoBean>> getMemberInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        // Id and ident are read on each call, not when the model is built, so a request made after
        // a new login carries the new user's values.
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getMemberInfo(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<String>> sendCeo(String content,String phone,String wxnumber) {
        // TreeMap sorts its keys, so the helper receives content, member_id, member_ident, phone,
        // wxnumber in that order whatever the order of the puts. A null argument is stored as a
        // null value, since TreeMap rejects only null keys.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("content", content);
        map.put("phone", phone);
        map.put("wxnumber", wxnumber);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .sendCeo(RequestParamsUtils.getRequestParamsNotLogin(map));
    }
}
