/*
 * Backs a goods detail view with eleven Model calls: detail, favourite check, add and remove
 * favourite, assets, scan gift, browsing logs, coupon claim, add to cart, cart list and video play
 * auth. Ten of them wrap their result in HostBaseBean; getPlayAuth yields a bare PlayAuthBean.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.GoodsDetailBean;
import com.norberex.shop.mvp.model.bean.GoodsLogsLstBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.PlayAuthBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;

import io.reactivex.Observable;

import java.util.List;

public interface CommodityDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getError(String msg);

        void addData(GoodsDetailBean data);

        void getIsFavoriteError(String msg);

        void addFavoriteSuccess();

        void addFavoriteError(String msg);

        void delFavoriteSuccess();

        void delFavoriteError(String msg);

        /**
         * isFavorite takes a boolean while checkGoodsisFav yields HostBaseBean<String>, so the two
         * differ in type.
         */
        void isFavorite(boolean status);

        void loadAssetSuccess(AssetBean assetBean);

        void loadScanGiftSuccess(ScanGiftBean scanGiftBean);

        /**
         * Takes the list that getLogs wraps in HostBaseBean.
         */
        void addLogs(List<GoodsLogsLstBean> matGoodsLog);

        void getCouponSuccess();

        void getCouponError(String msg);

        void addToCartSuccess();

        void addToCartError(String msg);

        void getCartListSuccess(CartBean cartBean);

        void getCartListError(String msg);

        /**
         * rebuy takes no arguments and has no matching Model call in this contract.
         */
        void rebuy();

        /**
         * Takes a String, although getPlayAuth yields a whole PlayAuthBean.
         */
        void loadPlayAuthSuccess(String playAuth);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean<GoodsDetailBean>> getGoodsDetail(String goodsId);

        Observable<HostBaseBean<String>> checkGoodsisFav(String goodsId);

        Observable<HostBaseBean> addFavorite(String goodsId);

        Observable<HostBaseBean> delFavorite(String goodsId);

        Observable<HostBaseBean<AssetBean>> getAsset();

        Observable<HostBaseBean<ScanGiftBean>> scanGift();

        Observable<HostBaseBean<List<GoodsLogsLstBean>>> getLogs(String goodsId);

        Observable<HostBaseBean> getCoupon(String couponId);

        /**
         * quantity is the only int; goodsId, colorImage, colorId and goodsFullSpecs are all
         * Strings, so a swap among them still compiles and only the order keeps them apart.
         */
        Observable<HostBaseBean> addToCart(String goodsId, String colorImage, String colorId, String goodsFullSpecs, int quantity);

        Observable<HostBaseBean<CartBean>> getCartList();

        Observable<PlayAuthBean> getPlayAuth(String videoId);
    }
}
