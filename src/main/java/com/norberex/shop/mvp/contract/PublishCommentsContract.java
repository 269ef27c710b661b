/*
 * Declares a review screen that loads an order's details and submits ratings with a list of
 * ShaidanBean entries and files, reporting the submission through publicSuccess or publicError.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.OrderDetailsBean;
import com.norberex.shop.mvp.model.bean.ShaidanBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface PublishCommentsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void addData(OrderDetailsBean data);

        void publicSuccess();

        void publicError(String data);


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<HostBaseBean<OrderDetailsBean>> getOrderDetail(String id);

        /**
         * ratingGoods is one string, while the ShaidanBean entries and the files come as separate
         * lists; the result is a bare HostBaseBean.
         */
        Observable<HostBaseBean> saveShaidan(String order_id, String ratingGoods, List<ShaidanBean> params, List<File> fileList);
    }
}
