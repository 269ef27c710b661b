/*
 * Model for the payment-error screen, which requests payment documents from NorberexService
 * through the repository manager held by BaseModel. The member's id and ident, the instalment
 * count, the order id and the payment fields go into a key-sorted TreeMap.
 * RequestParamsUtils.getRequestParamsNotLogin expands that map before it is passed to the Retrofit
 * call. Gson and Application are field-injected after construction and cleared in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.PayErrorContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class PayErrorModel extends BaseModel implements PayErrorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayErrorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after BaseModel's own teardown has run. getPaymentDocuments
     * reads neither field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<PaymentDocumentsBean>> getPaymentDocuments(String hbFqNum, String orderId,
                                                                              String payAppId, String payObject) {
        // Member id and ident are read from the User singleton each time, so the request carries
        // whoever is signed in when it is built. Null arguments go in as null values, which a
        // TreeMap accepts.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        map.put("hb_fq_num", hbFqNum);
        map.put("order_id", orderId);
        map.put("pay_app_id", payAppId);
        map.put("pay_object", payObject);

        // The Observable is returned without subscribing, so no request is sent until the caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getPaymentDocuments(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

}
