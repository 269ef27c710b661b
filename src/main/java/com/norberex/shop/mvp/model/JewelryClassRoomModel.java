/*
 * Loads a paged, optionally filtered list of jewelry class room entries, and requests scan gift
 * data. The list call always sends curpage and adds cat_id and kw only when they are non-empty, so
 * a caller passes null to drop a filter. Both calls go through RequestParamsUtils to the Retrofit
 * service.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.JewelryClassRoomContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.JewelryClassRoomGsonBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class JewelryClassRoomModel extends BaseModel implements JewelryClassRoomContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JewelryClassRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<JewelryClassRoomGsonBean>> getJewelryClassRoomList(int page, String cat_id, String kw) {
        TreeMap<String, Object> params = new TreeMap<>();
        // page is boxed to an Integer and sent as given; no range check happens here.
        params.put("curpage", page);
        // TextUtils.isEmpty treats null and empty alike. For page 2, a null cat_id and a kw value,
        // the map holds only curpage and kw, in that key order.
        if (!TextUtils.isEmpty(cat_id)) {
            params.put("cat_id", cat_id);
        }
        if (!TextUtils.isEmpty(kw)) {
            params.put("kw", kw);
        }
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getJewelryClassRoomList(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<ScanGiftBean>> scanGift() {
        // The call takes no parameters, so null goes to RequestParamsUtils instead of a map.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).scanGift(RequestParamsUtils.getRequestParamsNotLogin(null));
    }
}
