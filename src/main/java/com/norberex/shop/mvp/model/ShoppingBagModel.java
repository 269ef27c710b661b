/*
 * Builds the shopping-bag network requests. Each method puts the current member's id and ident,
 * plus any call arguments, into a sorted map. It passes that map through
 * RequestParamsUtils.getRequestParamsNotLogin and returns the Observable from the matching
 * NorberexService method, which it gets from the repository manager inherited from BaseModel. The
 * member values are read from the User singleton at call time, so a request carries whoever is the
 * current member when the method runs.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.ShoppingBagContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.ShoppingBagRecommendBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class ShoppingBagModel extends BaseModel implements ShoppingBagContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShoppingBagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class cleanup and clears the injected Gson and Application, so the
        // destroyed model no longer holds them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<CartBean>> getCartList() {
        // A TreeMap iterates in key order, so member_id comes before member_ident whatever order
        // they were put in.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        // The service is fetched from the repository manager on each call; the model keeps no
        // reference to it.
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).getCartList(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<Map<String, ShoppingBagRecommendBean>>> getRecommendProducts() {
        // An empty map is passed here, unlike scanGift, which passes null. How the two cases
        // differ is decided inside getRequestParamsNotLogin.
        TreeMap<String, Object> map = new TreeMap<>();
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).getRecommendProducts(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<String>> updateCart(String ident, String modifyStatus, String modifyStatusAll, String handinch) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        // All four arguments are optional. A null or empty value leaves its key out of the request
        // instead of sending an empty value.
        if (!TextUtils.isEmpty(ident))
            map.put("ident", ident);
        if (!TextUtils.isEmpty(modifyStatus)) {
            // Only the exact string "false" becomes boolean false. Any other non-empty text, such
            // as "true", "0" or "False", is sent as true.
            if (modifyStatus.equals("false"))
                map.put("modify_status", false);
            else
                map.put("modify_status", true);
        }
        // modify_status_all uses the same string-to-boolean rule as modify_status: only "false"
        // gives false.
        if (!TextUtils.isEmpty(modifyStatusAll)) {
            if (modifyStatusAll.equals("false"))
                map.put("modify_status_all", false);
            else
                map.put("modify_status_all", true);
        }
        if (!TextUtils.isEmpty(handinch))
            map.put("handinch", handinch);
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).updateCart(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<String>> removeCart(String ident) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        // Unlike in updateCart, ident is stored without an emptiness check, so a null or empty
        // ident is still sent under its key.
        map.put("ident", ident);
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).removeCart(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<ScanGiftBean>> scanGift() {
        // Passes null instead of a parameter map, and this method adds no member identity of its
        // own.
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).scanGift(RequestParamsUtils.getRequestParamsNotLogin(null));
    }
}
