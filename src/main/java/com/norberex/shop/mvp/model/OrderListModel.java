/*
 * Builds the order-list requests for an activity: a page of orders, recommended products, and the
 * per-order actions re-buy, delete, shipment reminder, cancel and payment. Each method fills a
 * fresh TreeMap, runs it through RequestParamsUtils.getRequestParamsNotLogin and calls the
 * matching NorberexService method from the repository manager. The per-order actions send the same
 * fields as in OrderDetailsModel. Member id and ident are read from User each time a method runs.
 * Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.OrderListContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostApiBaseBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.OrderGsonBeaen;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.model.bean.PaymentListBean;
import com.norberex.shop.mvp.model.bean.ShoppingBagRecommendBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Under a Dagger component of the same activity scope, one instance is kept per component.
 */
@ActivityScope
public class OrderListModel extends BaseModel implements OrderListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the base cleanup still runs with the fields set and
        // later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<Map<String, ShoppingBagRecommendBean>>> getRecommendProducts() {
        // The only request here that starts from an empty map. It sends no member_id or
        // member_ident, so the result does not depend on who is logged in.
        TreeMap<String, Object> map = new TreeMap<>();
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getRecommendProducts(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<OrderGsonBeaen>> getOrderList(int pager) {
        TreeMap<String, Object> map = new TreeMap<>();
        // The int is boxed to Integer because the map holds Objects. There is no range check, so a
        // zero or negative page reaches the request as given.
        map.put("page", pager);
        // After sorting, the helper receives member_id, member_ident, page in that order. For
        // example, a call with pager 2 ends with page=2 as the last entry.
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getOrderList(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<String>> orderReBuy(String order_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        // A null order_id is kept as a null value, since TreeMap rejects only null keys. What the
        // request then carries depends on the params helper.
        map.put("order_id", order_id);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .orderReBuy(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<String>> orderDelete(String order_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("order_id", order_id);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .orderDelete(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    /**
     * Declared with HostApiBaseBean without a type argument, so callers receive no typed payload
     * for the reminder.
     */
    @Override
    public Observable<HostApiBaseBean> remindingTheShipments(String order_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("order_id", order_id);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .remindingTheShipments(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<HostBaseBean<PaymentDocumentsBean>> getPaymentDocuments(String hb_fq_num,String order_id, String pay_app_id, String pay_object ) {
        // The key order is fixed by TreeMap, not by these puts: hb_fq_num, member_id,
        // member_ident, order_id, pay_app_id, pay_object. For example, an order_id of A1 appears
        // fourth.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        map.put("hb_fq_num", hb_fq_num);
        map.put("order_id", order_id);
        map.put("pay_app_id", pay_app_id);
        map.put("pay_object", pay_object);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getPaymentDocuments(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    @Override
    public Observable<PaymentListBean> getPaymentList() {
        // Only the member fields go into this request, so the payment list is the same for every
        // order in the list.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getPaymentList(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    /**
     * Uses the bare HostBaseBean type, so the cancel response payload is untyped for callers.
     */
    @Override
    public Observable<HostBaseBean> orderDoCancel(String order_id) {
        // Same three fields as orderReBuy, orderDelete and remindingTheShipments; only the service
        // method called differs.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("order_id", order_id);
        map.put("member_id", User.getInstance().getMemberId());
        map.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .orderDoCancel(RequestParamsUtils.getRequestParamsNotLogin(map));
    }
}
