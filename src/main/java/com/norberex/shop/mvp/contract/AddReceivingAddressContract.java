/*
 * Declares the calls for creating, updating and deleting a receiving address and for loading
 * region data, each write having one success and one error callback on the View. Every write
 * yields an untyped HostBaseBean, so the View gets no result body. Region data leaves
 * getRegionData as nested lists of Object, while addRegionData on the View takes a JSON string.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.util.List;

public interface AddReceivingAddressContract {
    interface View extends IView {
        void createSuccess();

        void createError(String msg);

        void updateSuccess();

        void updateError(String msg);

        void deleteSuccess();

        void deleteError(String msg);

        void addRegionData(String json);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean> createReceiver(String name, String mobile,
                                                int defaultSwitch, String region, String address);

        /**
         * Argument order differs from createReceiver: mobile comes last here, after region and
         * address, so calls must not be copied positionally between the two.
         */
        Observable<HostBaseBean> updateReceiver(String addressId, String name,int defaultSwitch,
                                                   String region, String address, String mobile);

        Observable<HostBaseBean> delReceiver(String addressId);

        Observable<List<List<Object>>> getRegionData(String regionID);

    }
}
