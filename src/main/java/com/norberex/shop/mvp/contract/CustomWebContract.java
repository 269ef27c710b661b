/*
 * Declares a scan-gift load, a jewelry share data load by goods id and a version check, each Model
 * call wrapping its result in HostBaseBean.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.JcrShareDataBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.VersionBean;
import com.norberex.shop.updateCommon.UpdateAppBean;

import io.reactivex.Observable;

public interface CustomWebContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void loadScanGiftSuccess(ScanGiftBean scanGiftBean);

        void loadJewelryShareFailed(String msg);

        void loadJewelryShareSuccess(JcrShareDataBean jcrShareDataBean);

        /**
         * Takes UpdateAppBean, while checkUpdate yields a VersionBean, so the two differ in type.
         */
        void checkUpdateSuccess(UpdateAppBean versionBean);

        /**
         * Takes an int action instead of a message.
         */
        void checkUpdateFail(int action);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean<ScanGiftBean>> scanGift();

        Observable<HostBaseBean<JcrShareDataBean>> getJewelryShare(String goodsId);

        /**
         * isUpdate is a boolean, the only argument of the version check.
         */
        Observable<HostBaseBean<VersionBean>> checkUpdate(boolean isUpdate);
    }
}
