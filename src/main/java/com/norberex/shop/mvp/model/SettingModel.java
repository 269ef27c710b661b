/*
 * Activity-scoped model that turns settings actions into server requests. Each method fills a
 * TreeMap of parameters and wraps it with RequestParamsUtils.getRequestParamsNotLogin. It then
 * sends the result through the NorberexService Retrofit interface, obtained from the repository
 * manager, and returns the Observable for the caller to subscribe to.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.SettingContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.VersionBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base cleanup. The request methods below use
        // mRepositoryManager, not these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean> logout() {
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        // The member id and ident are read from the User singleton when logout() runs, not when
        // the model is built.
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .logout(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<VersionBean>> checkUpdate(boolean iswifi) {
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        // The flag is sent as a string: true becomes "1" and false becomes "0".
        params.put("iswifi", iswifi ? "1" : "0");
        // This is always "1" here, whatever the caller passes.
        params.put("isManual", "1");
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .checkUpdate(RequestParamsUtils.getRequestParamsNotLogin(params));
    }
}
