/*
 * Assembles request parameters for buyer-show actions and returns the NorberexService observables
 * without subscribing: adding or removing a favorite, paging shows, liking a show and posting a
 * comment. Favorite and comment requests add member_id and member_ident from the User singleton.
 * The list and like requests read the first stored GuestNameBean from the local database and add
 * it as guest_name. That database read happens when the method is called, on the caller's thread,
 * not when the observable is subscribed. Every map then goes through
 * RequestParamsUtils.getRequestParamsNotLogin before it reaches the service.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.mvp.contract.BuyerShowDetailContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.BuyerShowGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowLikeBean;
import com.norberex.shop.mvp.model.bean.GuestNameBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;
import com.norberex.shop.utils.StringUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class BuyerShowDetailModel extends BaseModel implements BuyerShowDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyerShowDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first, then the injected references are dropped. None of the
        // request methods here read them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean> delFavorite(String goodid) {

        // Member fields are added with no login check, so whatever getMemberId and getMemberIdent
        // return is sent as is.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("goods_id", goodid);
        treeMap.put("member_id", User.getInstance().getMemberId());
        treeMap.put("member_ident", User.getInstance().getMemberIdent());

        return mRepositoryManager.obtainRetrofitService(NorberexService.class).delFavorite(RequestParamsUtils.getRequestParamsNotLogin(treeMap));
    }

    @Override
    public Observable<HostBaseBean> addFavorite(String goodid) {
        // Builds the same three parameters as delFavorite; only the service endpoint differs.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("goods_id", goodid);
        treeMap.put("member_id", User.getInstance().getMemberId());
        treeMap.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).addFavorite(RequestParamsUtils.getRequestParamsNotLogin(treeMap));
    }

    @Override
    public Observable<HostBaseBean<BuyerShowGsonBean>> getBuyerShowList(int type, int curpage, String goodsId) {

        // A type of -1 means no category filter: type 5 sends cat_id 5, while -1 leaves cat_id
        // out. cat_id and page go in as Integers, not strings.
        TreeMap<String, Object> treeMap_base64 = new TreeMap<>();
        if (type != -1)
            treeMap_base64.put("cat_id", type);

        // goods_id is added only when StringUtils.isEmpty reports goodsId as not empty; otherwise
        // shows are listed without a goods filter.
        if (!StringUtils.isEmpty(goodsId))
            treeMap_base64.put("goods_id", goodsId);

        treeMap_base64.put("page", curpage);
        try {
            // Only the first stored guest name is used. Any exception from the lookup is
            // swallowed, so the request still goes out, just without guest_name.
            List<GuestNameBean> guestNameList = DatabaseManager.getInstance().getDaoSession().getGuestNameBeanDao().loadAll();
            if (guestNameList != null && guestNameList.size() > 0) {
                treeMap_base64.put("guest_name", guestNameList.get(0).getGuestName());
            }
        } catch (Exception e) {
        }
        // The database read above has already run at this point, even if the returned observable
        // is never subscribed.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getBuyerShowList(RequestParamsUtils.getRequestParamsNotLogin(treeMap_base64));
    }

    @Override
    public Observable<HostBaseBean<BuyerShowGsonBean>> getBuyerShowListIsLogin(int type, int curpage, String goodsId) {
        // Same parameters as getBuyerShowList, with member fields added only for a logged-in user,
        // sent to a separate endpoint.
        TreeMap<String, Object> treeMap_base64 = new TreeMap<>();
        if (type != -1)
            treeMap_base64.put("cat_id", type);
        treeMap_base64.put("page", curpage);

        if (!StringUtils.isEmpty(goodsId))
            treeMap_base64.put("goods_id", goodsId);

        try {
            List<GuestNameBean> guestNameList = DatabaseManager.getInstance().getDaoSession().getGuestNameBeanDao().loadAll();
            if (guestNameList != null && guestNameList.size() > 0) {
                treeMap_base64.put("guest_name", guestNameList.get(0).getGuestName());
            }
        } catch (Exception e) {
        }

        // Unlike the favorite and comment calls, member fields are skipped for guests, so this
        // variant serves both states.
        if (User.getInstance().isLogin()) {
            treeMap_base64.put("member_id", User.getInstance().getMemberId());
            treeMap_base64.put("member_ident", User.getInstance().getMemberIdent());
        }

        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getBuyerShowListIsLogin(RequestParamsUtils.getRequestParamsNotLogin(treeMap_base64));
    }

    @Override
    public Observable<HostBaseBean<BuyerShowLikeBean>> buyerShowLike(String s_id) {
        // Carries only the show id and an optional guest_name; no member fields are sent, even for
        // a logged-in user.
        TreeMap<String, Object> treeMap_base64 = new TreeMap<>();
        treeMap_base64.put("s_id", s_id);

        try {
            // Same guarded lookup as the list requests: a failure or an empty table just omits
            // guest_name.
            List<GuestNameBean> guestNameList = DatabaseManager.getInstance().getDaoSession().getGuestNameBeanDao().loadAll();
            if (guestNameList != null && guestNameList.size() > 0) {
                treeMap_base64.put("guest_name", guestNameList.get(0).getGuestName());
            }
        } catch (Exception e) {
        }

        return mRepositoryManager.obtainRetrofitService(NorberexService.class).buyerShowLike(RequestParamsUtils.getRequestParamsNotLogin(treeMap_base64));
    }

    /**
     * 发表评论买家秀评论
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
        TreeMap<String, Object> treeMap_base64 = new TreeMap<>();
        // sid, pid and evalid are put as given, even when null, since TreeMap accepts null values.
        treeMap_base64.put("sid", sid);
        treeMap_base64.put("pid", pid);
        treeMap_base64.put("evalid", evalid);
        // A null replytoname and an empty one produce the same request, with no replytoname key.
        if (replytoname != null && !replytoname.equals("")) {
            treeMap_base64.put("replytoname", replytoname);
        }
        treeMap_base64.put("comment", comment);
        // Member fields are added without a login check, as in the favorite calls.
        treeMap_base64.put("member_id", User.getInstance().getMemberId());
        treeMap_base64.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).saveShowEval(RequestParamsUtils.getRequestParamsNotLogin(treeMap_base64));
    }
}
