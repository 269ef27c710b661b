/*
 * Declares the order-list screen's requests: one page of orders, the same per-order actions and
 * payment calls that OrderDetailsContract declares, and a map of recommended products. The View's
 * data callbacks take the payload types that the Model's Observables wrap, and the action
 * callbacks carry no data.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.HostApiBaseBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.OrderGsonBeaen;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.model.bean.PaymentListBean;
import com.norberex.shop.mvp.model.bean.ShoppingBagRecommendBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void addData(OrderGsonBeaen data);

        void orderDeleteSuccess();


        void cancelSuccess();

        void orderReBuySuccess();

        void remindingTheShipmentsSuccess();

        void addPaymentDocuments(PaymentDocumentsBean data);

        void createPaymentDocumentsError(String msg);

        void getPaymentListSuccess(List<PaymentListBean.PaymentBean> paymentList);

        void getRecommendProducts(Map<String, ShoppingBagRecommendBean> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Pages are chosen by an int page number, whereas LuckDrawContract passes its page as a
         * string.
         */
        Observable<HostBaseBean<OrderGsonBeaen>> getOrderList(int page);

        Observable<HostApiBaseBean> remindingTheShipments(String id);

        Observable<HostBaseBean<String>> orderReBuy(String id);

        Observable<HostBaseBean> orderDoCancel(String id);//取消订单

        Observable<HostBaseBean<String>> orderDelete(String id);//删除订单

        /**
         * Takes no arguments; its map is keyed by String and has the same type as the argument of
         * the View's getRecommendProducts.
         */
        Observable<HostBaseBean<Map<String, ShoppingBagRecommendBean>>> getRecommendProducts();


        Observable<HostBaseBean<PaymentDocumentsBean>> getPaymentDocuments(String order_id, String payment, String credit, String platform);

        /**
         * Like the order-detail contract, this returns PaymentListBean without a HostBaseBean
         * wrapper.
         */
        Observable<PaymentListBean> getPaymentList();
    }
}
