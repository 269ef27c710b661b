/*
 * Activity-scoped model that sends settlement, order creation, payment document and coupon
 * requests. Each method starts a TreeMap of parameters with the member id and ident from the User
 * singleton and passes it through RequestParamsUtils.getRequestParamsNotLogin. It then calls the
 * matching NorberexService endpoint obtained from the repository manager. Nothing is cached, and
 * every call returns a new request Observable.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.SettleAccountsContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.CheckOutBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.model.bean.SettleAccountsBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class SettleAccountsModel extends BaseModel implements SettleAccountsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettleAccountsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // These fields are cleared after the base cleanup. The request methods rely on
        // mRepositoryManager instead.
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<SettleAccountsBean>> getSettlementData() {
        // TreeMap keeps keys sorted whatever order they are put in, so RequestParamsUtils always
        // sees the parameters in key order.
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getSettlementData(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<CheckOutBean>> orderCreate(String md5CartInfo, String addrId, String shipName, String shipArea, String shipAddr, String shipAddrArea, String shipMobile, String shipTel, String shipZip, String shippingId, String payAppId, String beizhu, String minfo, String visit_id, String aloneline_id) {
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        // Required fields are put unconditionally. A null argument is therefore stored as a null
        // value instead of being left out, which TreeMap allows.
        params.put("md5_cart_info", md5CartInfo);
        params.put("addr_id", addrId);
        params.put("ship_name", shipName);
        params.put("ship_area", shipArea);
        params.put("ship_addr", shipAddr);
        params.put("ship_addr_area", shipAddrArea);
        params.put("ship_mobile", shipMobile);
        params.put("ship_tel", shipTel);
        params.put("ship_zip", shipZip);
        params.put("shipping_id", shippingId);
        params.put("pay_app_id", payAppId);
        // from_type and source are the same for every order made here. The 3 is stored as an
        // Integer, not a string.
        params.put("from_type", 3);
        params.put("source", "android");
        // TextUtils.isEmpty is true for both null and "", so an empty optional argument leaves its
        // key out entirely. For example, beizhu = "" sends no beizhu key at all.
        if (!TextUtils.isEmpty(beizhu)) {
            params.put("beizhu", beizhu);
        }
        if (!TextUtils.isEmpty(minfo)) {
            params.put("minfo", minfo);
        }
        if (!TextUtils.isEmpty(aloneline_id)) {
            // The parameter and key names differ: aloneline_id is sent under adv_addressid.
            params.put("adv_addressid", aloneline_id);
        }
        if (!TextUtils.isEmpty(visit_id)) {
            // The caller's visit_id goes out under the key SESS_SE_VISIT_ID.
            params.put("SESS_SE_VISIT_ID", visit_id);
        }
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .orderCreate(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<PaymentDocumentsBean>> getPaymentDocuments(String hb_fq_num, String order_id, String pay_app_id, String pay_object) {
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        // All four payment arguments are sent exactly as given, including null.
        params.put("hb_fq_num", hb_fq_num);
        params.put("order_id", order_id);
        params.put("pay_app_id", pay_app_id);
        params.put("pay_object", pay_object);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getPaymentDocuments(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean> addCoupon(String yzm) {
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        // The caller's yzm value is sent under the key coupon. Although it is put first, the
        // TreeMap orders it among the member keys.
        params.put("coupon", yzm);
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .addCoupon(RequestParamsUtils.getRequestParamsNotLogin(params));
    }
}
