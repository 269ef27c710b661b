/*
 * Declares loading home data, the cart list, a video play auth, the customer type, a customer
 * session key and a dialog. Every call but getPlayAuth wraps its result in HostBaseBean.
 * loadFailed is the only failure callback.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.CustomerTypeBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.IndexBean;
import com.norberex.shop.mvp.model.bean.IndexDialogBean;
import com.norberex.shop.mvp.model.bean.PlayAuthBean;

import io.reactivex.Observable;

public interface IndexContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void loadFailed(String msg);

        void loadSuccess(IndexBean indexBean);

        void getCartListSuccess(CartBean cartBean);

        /**
         * Takes no data, matching the untyped HostBaseBean that customerSesskey yields.
         */
        void loadCustomerSesskeySuccess();

        void loadCustomerTypeSuccess(CustomerTypeBean customerTypeBean);

        void loadIndexDialogSuccess(IndexDialogBean indexDialogBean);

        /**
         * Takes a String, although getPlayAuth yields a whole PlayAuthBean.
         */
        void loadPlayAuthSuccess(String playAuth);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean<IndexBean>> getIndexData();

        Observable<HostBaseBean<CartBean>> getCartList();

        Observable<PlayAuthBean> getPlayAuth(String videoId);

        /**
         * customerType takes the token as an explicit argument.
         */
        Observable<HostBaseBean<CustomerTypeBean>> customerType(String token);

        /**
         * All three arguments are Strings, so only their order keeps user_id, he_user_id and
         * sesskey apart.
         */
        Observable<HostBaseBean> customerSesskey(String user_id, String he_user_id, String sesskey);

        Observable<HostBaseBean<IndexDialogBean>> indexDialog();

    }
}
