/*
 * Declares loading a page of shows, liking a show, adding or removing a favourite goods item and
 * saving an evaluation. The two list calls share one signature and one BuyerShowGsonBean result
 * and differ only by the logged-in name.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.BuyerShowGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowLikeBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.util.Map;

public interface BuyerShowDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getError(String msg);

        /**
         * addData takes type as a String, while both list calls take it as an int.
         */
        void addData(BuyerShowGsonBean commodityStrategy,String type);

        /**
         * likeSuccess takes the showId and a liked String, not the BuyerShowLikeBean that
         * buyerShowLike yields.
         */
        void likeSuccess(String showId,String liked);

        void likeError(String msg);

        void addFavoriteSuccess(String msg);

        void addFavoriteError(String msg);

        void delFavoriteSuccess(String msg);

        void delFavoriteError(String msg);

        /**
         * One callback receives both the result map and an error string, instead of a separate
         * success and error pair.
         */
        void saveShowEvalResult(Map<String, Object> resultMsg, String err);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean<BuyerShowGsonBean>> getBuyerShowListIsLogin(int page, int type, String showId);

        Observable<HostBaseBean<BuyerShowGsonBean>> getBuyerShowList(int page, int type, String showId);

        Observable<HostBaseBean<BuyerShowLikeBean>> buyerShowLike(String showId);

        Observable<HostBaseBean> addFavorite(String goodsId);

        Observable<HostBaseBean> delFavorite(String goodsId);

        /**
         * Every argument, score included, is a String; BuyerShowEvalLstContract declares the same
         * signature.
         */
        Observable<HostBaseBean<Map<String, Object>>> saveShowEval(String orderIdC, String contentC, String score, String showImageC, String eval_tags);
    }
}
