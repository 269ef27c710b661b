/*
 * Declares account, phone and third-party logins, requesting a phone code and loading site data.
 * accountLogin, phoneLogin and thirdLoginbyCus take a TreeMap of parameters and yield a Map body,
 * the type loginSuccess takes. thirdLogin and qqLogin take named Strings and yield UserBean, for
 * which the View declares no callback.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.SiteDataBean;
import com.norberex.shop.mvp.model.bean.UserBean;

import io.reactivex.Observable;

import java.util.Map;
import java.util.TreeMap;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void loginSuccess(Map<String, Object> param);

        void loginFailed(String msg);

        void obtainPhoneCodeSuccess(String msg);

        void obtainPhoneCodeFailed(String msg);

        void getSiteDataSuccess(SiteDataBean siteDataBean);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * A TreeMap keeps its keys in natural order, so the parameters iterate in sorted key order
         * whatever order they were put in.
         */
        Observable<HostBaseBean<Map<String, Object>>> thirdLoginbyCus(TreeMap<String, Object> params);

        Observable<HostBaseBean<Map<String, Object>>> accountLogin(TreeMap<String, Object> params);

        Observable<HostBaseBean<Map<String, Object>>> phoneLogin(TreeMap<String, Object> params);

        /**
         * Takes only a type String; obtainPhoneCodeSuccess takes a String, matching the
         * HostBaseBean<String> result.
         */
        Observable<HostBaseBean<String>> obtainPhoneCode(String type);

        Observable<HostBaseBean<SiteDataBean>> getSiteData();

        Observable<HostBaseBean<UserBean>> thirdLogin(String openId, String s);

        /**
         * Takes nick, province and openid in that order, while thirdLogin puts openId first.
         */
        Observable<HostBaseBean<UserBean>> qqLogin(String nick, String province, String openid);
    }
}
