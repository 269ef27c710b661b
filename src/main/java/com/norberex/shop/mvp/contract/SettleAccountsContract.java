/*
 * Declares checkout: loading settlement data, applying a coupon code, creating an order and
 * requesting a payment document by order id. Each of these four Model calls has a success callback
 * on the View and an error callback taking a message; createOrderSuccess receives the CheckOutBean
 * that orderCreate wraps.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.CheckOutBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.model.bean.SettleAccountsBean;

import io.reactivex.Observable;

public interface SettleAccountsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void addSettlementData(SettleAccountsBean data);

        void getSettlementDataError(String msg);

        void createOrderSuccess(CheckOutBean data);

        void addCouponSuccess();

        void addCouponError(String msg);

        void createOrderError(String msg);

        void addPaymentDocuments(PaymentDocumentsBean data);

        void createPaymentDocumentsError(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<HostBaseBean<SettleAccountsBean>> getSettlementData();

        /**
         * Returns a bare HostBaseBean, so addCouponSuccess takes no data.
         */
        Observable<HostBaseBean> addCoupon(String code);

        /**
         * Takes fifteen String arguments in a fixed order; because they all share one type,
         * swapping two of them still compiles, so callers must match this order exactly.
         */
        Observable<HostBaseBean<CheckOutBean>> orderCreate(String addressId, String payment, String credit
                , String expressname, String receipt, String rTitle
                , String rContact, String rTaxpayer, String goods
                , String couponCode, String coupon, String selectgiftid
                , String selectcardid, String freesend, String ratingGoods);

        /**
         * Same signature as the payment-document call in the order and pay-error contracts, with
         * all four arguments as strings.
         */
        Observable<HostBaseBean<PaymentDocumentsBean>> getPaymentDocuments(String order_id, String payment, String credit, String platform);
    }
}
