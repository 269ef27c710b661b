/*
 * Fragment-scoped model that fetches a classify list from a caller-given url, the cart total for
 * the current member, and asset data. Each method builds its parameters, passes them through
 * getRequestParamsNotLogin, and returns the NorberexService Observable without subscribing to it.
 * The service is looked up from the repository manager on every call.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.GalleryContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.ClassifyBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@FragmentScope
public class GalleryModel extends BaseModel implements GalleryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GalleryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing comes after super.onDestroy(), so both fields read as null for any later use of
        // this model.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<ClassifyBean>> getClassifyList(String url) {
        // The caller's url goes to the service as a separate argument beside the parameter map. No
        // parameters of its own are added, and null is passed in place of a map.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getClassifyList(url, RequestParamsUtils.getRequestParamsNotLogin(null));
    }

    @Override
    public Observable<HostBaseBean<Map<String, Object>>> getCartTotal() {
        // The payload is typed as a loose Map<String, Object>, so callers read the total by key
        // rather than from a bean. The member values are read from User on each call.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getCartTotal(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<AssetBean>> getAsset() {
        // Like getClassifyList, this method sends no parameters of its own and passes null instead
        // of a map.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getAsset(RequestParamsUtils.getRequestParamsNotLogin(null));
    }


}
