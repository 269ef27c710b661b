/*
 * Declares loading a category listing by category_id, the cart total and asset data, each wrapped
 * in HostBaseBean. getError is the only failure callback.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.ClassifyBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GalleryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getError(String msg);

        void addData(ClassifyBean data);

        void getCartTotalSuccess(Map<String, Object> res);

        void loadAssetSuccess(AssetBean assetBean);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean<ClassifyBean>> getClassifyList(String category_id);

        /**
         * Yields an untyped Map<String, Object> body that getCartTotalSuccess takes whole;
         * IndexMainContract declares the same pair.
         */
        Observable<HostBaseBean<Map<String, Object>>> getCartTotal();

        Observable<HostBaseBean<AssetBean>> getAsset();
    }
}
