/*
 * Declares coupon listing, claiming a coupon by id and loading member logs, each list arriving
 * wrapped in HostBaseBean.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.AppCouponBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.LogsBean;

import io.reactivex.Observable;

import java.util.List;

public interface AppCouponContract {
    interface Model extends IModel {
        /**
         * Has the same signature and result as getAppCoupon, and only the name marks it as the
         * logged-in variant.
         */
        Observable<HostBaseBean<List<AppCouponBean>>> getAppCouponIsLogin();

        Observable<HostBaseBean<List<AppCouponBean>>> getAppCoupon();

        Observable<HostBaseBean> getCoupon(String couponId);

        Observable<HostBaseBean<List<LogsBean>>> getMemberLogs();

    }

    interface View extends IView {
        void addLogs(List<LogsBean> data);

        /**
         * These failure callbacks take no message, so the View cannot show the error text.
         */
        void getLogsError();

        void getError();

        void addData(List<AppCouponBean> data);

        /**
         * getCouponSuccess takes no data, matching the untyped HostBaseBean that getCoupon yields.
         */
        void getCouponSuccess();

        void getCouponError();
    }
}
