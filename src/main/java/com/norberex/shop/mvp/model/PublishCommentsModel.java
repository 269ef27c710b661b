/*
 * Model for publishing order comments. It can fetch an order's details and upload a comment
 * submission with images as one multipart request. Both calls take the member id and ident from
 * the User singleton and pass a key-sorted TreeMap through
 * RequestParamsUtils.getRequestParamsNotLogin. getOrderDetail sends that expanded map as is.
 * saveShaidan uses the expanded map only to read extra values, then copies them into multipart
 * form fields. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.PublishCommentsContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.OrderDetailsBean;
import com.norberex.shop.mvp.model.bean.ShaidanBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PublishCommentsModel extends BaseModel implements PublishCommentsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishCommentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields. saveShaidan creates its own Gson, so it does not depend on mGson
     * after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<OrderDetailsBean>> getOrderDetail(String orderId) {
        // The order id and member credentials are the only caller-visible fields; everything else
        // comes from the params helper.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("order_id", orderId);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).orderDetail(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean> saveShaidan(String orderId, String status, List<ShaidanBean> shaidanBeans,List<File> imageList) {
        // A null or empty comment list is sent as the JSON text "[]" rather than as an omitted
        // field. For example, zero ShaidanBeans give "[]", and two give a two-element JSON array.
        String json="[]";
        if (shaidanBeans!=null&&shaidanBeans.size()>0) {
            json= new Gson().toJson(shaidanBeans);
        }

        // A null or empty image list leaves this list empty, so the request then carries only form
        // fields.
        List<MultipartBody.Part> imageParams = new ArrayList<>();
        if (imageList!=null&&imageList.size()>0){
            for (int i = 0; i < imageList.size(); i++) {
                // Every file is labelled image/png whatever its real format. The file's contents
                // are read when the body is written, not here.
                RequestBody body = RequestBody.create(MediaType.parse("image/png"),imageList.get(i));
                // Parts share the field name "upphoto[]" and are named by position. For example,
                // three files become pic0, pic1 and pic2, in list order.
                imageParams.add(MultipartBody.Part.createFormData("upphoto[]", "pic" + i, body));
            }
        }

        // The Json entry holds exactly the string that is later sent as the Json form field, so
        // the map and the form carry the same value.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("order_id", orderId);
        map.put("status", status);
        map.put("Json", json);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());

        // The returned map is read below for the appver, client, client_ver, unix, sign,
        // appchannel and cpuabi values. It is not sent as it is.
        TreeMap<String, Object> requestParams = RequestParamsUtils.getRequestParamsNotLogin(map);

        // form fields go into the same multipart list, after the image parts
        List<MultipartBody.Part> parts = imageParams;
        // parts and imageParams are the same list object. With two images the final list holds
        // pic0 and pic1, then 12 form fields, plus wzmember_id when present.
        parts.add(MultipartBody.Part.createFormData("order_id", orderId));
        parts.add(MultipartBody.Part.createFormData("status", status));
        parts.add(MultipartBody.Part.createFormData("Json", json));
        parts.add(MultipartBody.Part.createFormData("member_id", User.getInstance().getMemberId()));
        parts.add(MultipartBody.Part.createFormData("member_ident", User.getInstance().getMemberIdent()));
        // These values are cast to String, so each must be stored as a String by the params
        // helper, or the cast throws ClassCastException.
        parts.add(MultipartBody.Part.createFormData("appver", (String) requestParams.get("appver")));
        parts.add(MultipartBody.Part.createFormData("client", (String) requestParams.get("client")));
        parts.add(MultipartBody.Part.createFormData("client_ver", (String) requestParams.get("client_ver")));
        // unix goes through String.valueOf instead of a cast, so any stored type is accepted. A
        // missing value becomes the text "null".
        parts.add(MultipartBody.Part.createFormData("unix", String.valueOf(requestParams.get("unix"))));
        parts.add(MultipartBody.Part.createFormData("sign", (String) requestParams.get("sign")));
        parts.add(MultipartBody.Part.createFormData("appchannel", (String) requestParams.get("appchannel")));
        parts.add(MultipartBody.Part.createFormData("cpuabi", (String) requestParams.get("cpuabi")));
        // wzmember_id is added only when the helper put it in the map. Otherwise the form has no
        // such field at all.
        if (requestParams.containsKey("wzmember_id"))
            parts.add(MultipartBody.Part.createFormData("wzmember_id", (String) requestParams.get("wzmember_id")));

        return mRepositoryManager.obtainRetrofitService(NorberexService.class).saveShaidan(parts);
    }
}
