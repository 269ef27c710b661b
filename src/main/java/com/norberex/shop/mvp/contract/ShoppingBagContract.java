/*
 * Declares the shopping bag: loading the cart, updating or removing a line, loading recommended
 * products and scanning a gift. Update and remove each have success and error callbacks, and
 * isEmptyCartList is a separate callback with no Model counterpart.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.ShoppingBagRecommendBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ShoppingBagContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getCartListSuccess(CartBean data);

        void getRecommendProducts(Map<String, ShoppingBagRecommendBean> data);

        void updateCartSuccess();

        void updateCartError(String msg);

        void removeCartSuccess();

        void removeCartError(String msg);


        /**
         * Takes no data and matches no Model method here, so whatever decides that the cart is
         * empty does so outside this contract.
         */
        void isEmptyCartList();

        void loadScanGiftSuccess(ScanGiftBean  data);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<HostBaseBean<Map<String, ShoppingBagRecommendBean>>> getRecommendProducts();

        /**
         * The cart, goods and shop ids and the count are all passed as strings.
         */
        Observable<HostBaseBean<String>> updateCart(String cartId, String goodsId, String shopsId, String goodsCount);

        Observable<HostBaseBean<String>> removeCart(String cartId);

        Observable<HostBaseBean<CartBean>> getCartList();

        Observable<HostBaseBean<ScanGiftBean>> scanGift( );

    }
}
