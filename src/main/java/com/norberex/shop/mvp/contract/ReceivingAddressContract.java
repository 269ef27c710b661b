/*
 * Declares loading the receiving-address list, deleting an address and setting the default one,
 * each with View callbacks for success and for error.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ReceivingAddressBean;

import io.reactivex.Observable;

import java.util.List;

public interface ReceivingAddressContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void addReceivingAddress(List<ReceivingAddressBean> data);

        void deleteError(String data);

        void deleteSuccess(int pos);


        void getReceivingAddressError(String data);

        void setDefaultReceiverSuccess();

        void setDefaultReceiverError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<HostBaseBean<List<ReceivingAddressBean>>> getReceivingAddress();

        /**
         * Carries the list position next to the id, so that position is at hand for deleteSuccess,
         * which takes an int pos; the HostBaseBean result carries no payload type.
         */
        Observable<HostBaseBean> delReceiver(String id,int pos);

        Observable<HostBaseBean> setDefaultReceiver(String id);
    }
}
