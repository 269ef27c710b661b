/*
 * Supplies the home screen's server calls: index data, a popup dialog, a play authorization, the
 * cart list, the visitor's customer type and a session key registration. Most methods build a
 * TreeMap of parameters and pass it through RequestParamsUtils to the Retrofit service.
 * Member-specific requests add member_id and member_ident from the User singleton. getPlayAuth
 * alone hands its argument straight to the service.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.IndexContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.CustomerTypeBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.IndexBean;
import com.norberex.shop.mvp.model.bean.IndexDialogBean;
import com.norberex.shop.mvp.model.bean.PlayAuthBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@FragmentScope
public class IndexModel extends BaseModel implements IndexContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<IndexBean>> getIndexData() {

        // No request-specific parameters exist here, so null is passed to RequestParamsUtils in
        // place of a map.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getIndexData(RequestParamsUtils.getRequestParamsNotLogin(null));
    }

    @Override
    public Observable<PlayAuthBean> getPlayAuth(String id) {
        // The id bypasses RequestParamsUtils entirely, and the result is a bare PlayAuthBean
        // rather than a HostBaseBean wrapper.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getPlayAuthBean(id);
    }

    @Override
    public Observable<HostBaseBean<CartBean>> getCartList() {
        TreeMap<String, Object> params = new TreeMap<>();
        // As in getCartTotal, the member fields are read from User when the request is built.
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());

        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getCartList(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<IndexDialogBean>> indexDialog() {


        return mRepositoryManager.obtainRetrofitService(NorberexService.class).indexDialog(RequestParamsUtils.getRequestParamsNotLogin(null));
    }

    @Override
    public Observable<HostBaseBean<CustomerTypeBean>> customerType(String visit_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Only the visit id is sent for this lookup; no member fields are added.
        params.put("ECS_SE_VISI_ID", visit_id);

        return mRepositoryManager.obtainRetrofitService(NorberexService.class).customerType(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean> customerSesskey(String visit_id, String member_id, String device_token) {
        TreeMap<String, Object> params = new TreeMap<>();

        // In the sorted map ECS_SE_VISI_ID precedes member_id, because uppercase letters order
        // before lowercase ones in String comparison.
        params.put("ECS_SE_VISI_ID", visit_id);
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        // The device pair is added only for a non-null, non-empty token. A null token leaves just
        // ECS_SE_VISI_ID, member_id and member_ident. A real token also adds device_type and
        // device_token together.
        if (device_token != null && !device_token.equals("")) {
            params.put("device_type", "android");
            params.put("device_token", device_token);
        }
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).customerSesskey(RequestParamsUtils.getRequestParamsNotLogin(params));
    }
}
