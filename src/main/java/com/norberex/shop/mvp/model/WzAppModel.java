/*
 * Wraps one Retrofit client built against Api.APP_DOMAIN and uses it to call a few NorberexService
 * endpoints, handing each RxJava Observable back to the caller. Each public method fills a
 * TreeMap, passes it through getParams, and sends the result through a service proxy created on
 * that call. getParams adds the stored member fields only for calls that need a login, then leaves
 * the rest to RequestParamsUtils.
 */
package com.norberex.shop.mvp.model;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.model.api.Api;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WzAppModel {
    private static WzAppModel sInstance;

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two threads
     * that both saw null from building two clients.
     */
    public static WzAppModel getInstance() {
        if (sInstance == null) {
            synchronized (WzAppModel.class) {
                if (sInstance == null) {
                    sInstance = new WzAppModel();
                }
            }
        }
        return sInstance;
    }

    private Retrofit retrofit;

    public WzAppModel() {
        createRetrofit();
    }


    private void createRetrofit() {
        // The OkHttpClient comes from the app component reached through the current activity, so
        // the first construction depends on that lookup; Gson parses bodies and the RxJava2
        // adapter lets service methods return Observables.
        retrofit = new Retrofit.Builder().baseUrl(Api.APP_DOMAIN).client(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getCurrentActivity()).okHttpClient()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    private TreeMap<String, Object> getParams(TreeMap<String, Object> params, boolean ismustlogin) {
        if (ismustlogin) {
            if (params == null) {
                params = new TreeMap<>();
            }
            // TreeMap.put overwrites, so any member_id or member_ident the caller supplied is
            // replaced by the User values.
            params.put("member_id", User.getInstance().getMemberId());
            params.put("member_ident", User.getInstance().getMemberIdent());
        }
        return RequestParamsUtils.getRequestParamsNotLogin(params);
    }

    public Observable<HostBaseBean<Map<String, Object>>> EditNickname(String nickname){
        TreeMap<String,Object> map = new TreeMap<>();
        map.put("nickname",nickname);
        return retrofit.create(NorberexService.class).EditNickname(getParams(map,true));
    }

    // 获取手机验证码
    public Observable<HostBaseBean<String>> obtainPhoneCode(String phone) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phone", phone);
        return retrofit.create(NorberexService.class).obtainPhoneCode(getParams(map,false));
    }

    //  手机号登录
    public Observable<HostBaseBean<Map<String, Object>>> phoneLogin(TreeMap<String, Object> data) {
        return retrofit.create(NorberexService.class).phoneLogin(getParams(data,false));
    }

    public Observable<HostBaseBean<Map<String, Object>>> thirdLoginbyCus(TreeMap<String, Object> data) {
        return retrofit.create(NorberexService.class).thirdLoginbyCus(getParams(data,false));
    }

    public Observable<HostBaseBean<Map<String, Object>>> getCartTotal() {
        // Passing null works here only because ismustlogin is true, which makes getParams create
        // the map before adding the member fields.
        return retrofit.create(NorberexService.class).getCartTotal(getParams(null,true));
    }
}
