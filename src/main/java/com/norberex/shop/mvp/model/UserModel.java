/*
 * Builds the member-related requests for the user screen: member info, a message carrying the
 * given content, the cart list and the gift scan. Each request puts the current member's id and
 * ident from the User singleton into a sorted map and passes it through
 * RequestParamsUtils.getRequestParamsNotLogin. It then calls the matching NorberexService method
 * obtained from the repository manager. A static helper turns a map of values into a map of text
 * request bodies.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.UserContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.HostApiBaseBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.MemberInfoBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostApiBaseBean<MemberInfoBean>> getMemberInfo() {
        // The response wrapper here is HostApiBaseBean, not the HostBaseBean returned by the other
        // calls in this model.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).getMemberInfo(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<String>> sendCeo(String content) {
        TreeMap<String, Object> map = new TreeMap<>();
        // content is stored without a null or empty check. The TreeMap orders the keys as content,
        // member_id, member_ident.
        map.put("content", content);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).sendCeo(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    /**
     * 处理上传的参数
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, Object> requestDataMap) {
        // A HashMap is returned, so the parts come out in no defined order, whatever order the
        // input map had.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        RequestBody requestBody;
        for (String key : requestDataMap.keySet()) {
            // Each value becomes a text part with media type multipart/form-data. A null value
            // becomes an empty string, and anything else goes through String.valueOf, so an
            // Integer 3 becomes "3" and false becomes "false".
            requestBody =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            requestDataMap.get(key) == null ? "" : String.valueOf(requestDataMap.get(key)));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }

    @Override
    public Observable<HostBaseBean<CartBean>> getCartList() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        // This builds the same request as ShoppingBagModel.getCartList: member id and ident, with
        // nothing else added.
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).getCartList(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<ScanGiftBean>> scanGift() {
        // Passes null as the parameter map, matching ShoppingBagModel.scanGift.
        return this.mRepositoryManager.obtainRetrofitService(NorberexService.class).scanGift(RequestParamsUtils.getRequestParamsNotLogin(null));
    }
}
