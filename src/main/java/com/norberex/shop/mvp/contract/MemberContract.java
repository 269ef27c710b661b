/*
 * Declares a member-info load and a three-argument send request; the View gets the MemberInfoBean,
 * a string when the send succeeds, and a code plus a message on errors.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.HostApiBaseBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.MemberInfoBean;

import io.reactivex.Observable;

public interface MemberContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void addData(MemberInfoBean data);

        void sendSuccess(String s);

        void getError(String code, String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Wrapped in HostApiBaseBean rather than the HostBaseBean that sendCeo uses.
         */
        Observable<HostApiBaseBean<MemberInfoBean>> getMemberInfo();

        Observable<HostBaseBean<String>> sendCeo(String id, String phone, String content);

    }
}
