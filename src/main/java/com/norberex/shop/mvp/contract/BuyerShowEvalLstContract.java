/*
 * Declares loading the evaluation list of a show, calling djShowEval on one evaluation, saving an
 * evaluation and loading the replies to an evaluation. Results arrive as BuyerShowEvalLstGsonBean,
 * BuyerShowEvalReplyGsonBean or untyped Map<String, Object> bodies, each wrapped in HostBaseBean.
 */
package com.norberex.shop.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalLstGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalReplyGsonBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.util.Map;

public interface BuyerShowEvalLstContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getError(String msg);

        void addBuyerShowEvalLstView(BuyerShowEvalLstGsonBean data);


        /**
         * Takes the map that djShowEval yields; besides the shared getError, the View has no
         * failure callback for that call.
         */
        void djSuccResult(Map<String, Object> resultMsg);

        void saveShowEvalResult(Map<String, Object> resultMsg, String err);

        void appendShowEvalReply(BuyerShowEvalReplyGsonBean data);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean<BuyerShowEvalLstGsonBean>> getBuyerShowEvalLst(int type, String showId);

        /**
         * prefer is a String and type an int, with eval_id first, the same order
         * getShowEvalReplyLst uses for eval_id and type.
         */
        Observable<HostBaseBean<Map<String, Object>>> djShowEval(String eval_id, String prefer, int type);

        Observable<HostBaseBean<Map<String, Object>>> saveShowEval(String orderIdC, String contentC, String score, String showImageC, String eval_tags);

        /**
         * Its result reaches the View through appendShowEvalReply.
         */
        Observable<HostBaseBean<BuyerShowEvalReplyGsonBean>> getShowEvalReplyLst(String eval_id, int type);

    }
}
