/*
 * Builds request parameters for a buyer show's comments and returns the NorberexService
 * observables unsubscribed: listing comments, paging replies to one comment, changing a comment's
 * state and posting a comment. Each method fills a TreeMap, wraps it with
 * RequestParamsUtils.getRequestParamsNotLogin, and gets the service from the inherited repository
 * manager. Member identity comes from the User singleton. djShowEval adds member_id only when it
 * is non-empty. saveShowEval always adds both member_id and member_ident.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.BuyerShowEvalLstContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalLstGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalReplyGsonBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class BuyerShowEvalLstModel extends BaseModel implements BuyerShowEvalLstContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyerShowEvalLstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first, then the injected references are dropped. None of the
        // request methods read them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<BuyerShowEvalLstGsonBean>> getBuyerShowEvalLst(int curpage, String sid) {
        TreeMap<String, Object> treeMap_base64 = new TreeMap<>();
        // The page key here is curpage, stored as an Integer. The buyer-show list request uses
        // page instead.
        treeMap_base64.put("curpage", curpage);
        // TextUtils.isEmpty treats null and "" alike, so either one sends no s_id.
        if (!TextUtils.isEmpty(sid)) {
            treeMap_base64.put("s_id", sid);
        }
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getShowEvalLst(RequestParamsUtils.getRequestParamsNotLogin(treeMap_base64));
    }

    @Override
    public Observable<HostBaseBean<BuyerShowEvalReplyGsonBean>> getShowEvalReplyLst(String evalid, int lasteid) {
        TreeMap<String, Object> treeMap_base64 = new TreeMap<>();
        treeMap_base64.put("eval_id", evalid);
        // lasteid goes in as an Integer with no default or range check, so 0 or negative values
        // reach the service unchanged.
        treeMap_base64.put("lasteid", lasteid);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getShowEvalReplyLst(RequestParamsUtils.getRequestParamsNotLogin(treeMap_base64));
    }

    @Override
    public Observable<HostBaseBean<Map<String, Object>>> djShowEval(String eval_id, String pid, int state) {
        TreeMap<String, Object> treeMap_base64 = new TreeMap<>();
        treeMap_base64.put("eval_id", eval_id);
        treeMap_base64.put("pid", pid);
        // state is sent as an Integer with no range check.
        treeMap_base64.put("state", state);
        // member_id is left out for a null or empty id, and member_ident is never sent by this
        // method.
        if (User.getInstance().getMemberId() != null && !User.getInstance().getMemberId().equals(""))
            treeMap_base64.put("member_id", User.getInstance().getMemberId());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).djShowEval(RequestParamsUtils.getRequestParamsNotLogin(treeMap_base64));
    }

    /**
     * 评论该买家秀
     *
     * @param sid
     * @param pid
     * @param evalid
     * @param replytoname
     * @param comment
     * @return
     */
    @Override
    public Observable<HostBaseBean<Map<String, Object>>> saveShowEval(String sid, String pid, String evalid, String replytoname, String comment) {

        // Builds the same parameters as BuyerShowDetailModel.saveShowEval and calls the same
        // service method.
        TreeMap<String, Object> treeMap_base64 = new TreeMap<>();
        treeMap_base64.put("sid", sid);
        treeMap_base64.put("pid", pid);
        treeMap_base64.put("evalid", evalid);
        // A null replytoname and an empty one produce the same request, with no replytoname key.
        if (replytoname != null && !replytoname.equals("")) {
            treeMap_base64.put("replytoname", replytoname);
        }
        treeMap_base64.put("comment", comment);
        // Member fields are added even when null or empty, unlike the check in djShowEval.
        treeMap_base64.put("member_id", User.getInstance().getMemberId());
        treeMap_base64.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).saveShowEval(RequestParamsUtils.getRequestParamsNotLogin(treeMap_base64));
    }

}
