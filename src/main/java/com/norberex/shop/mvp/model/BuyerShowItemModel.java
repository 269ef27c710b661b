/*
 * Builds the requests behind a buyer-show list and its like action. Each one returns an RxJava
 * Observable from the NorberexService Retrofit interface, which it gets through the repository
 * manager. Every request starts as a TreeMap of parameters and adds the first stored guest name
 * from the local database table when one exists. The map then goes through
 * RequestParamsUtils.getRequestParamsNotLogin before the service is called. The logged-in list
 * variant also adds member identity fields.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.greendao.GuestNameBeanDao;
import com.norberex.shop.mvp.contract.BuyerShowItemContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.BuyerShowGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowLikeBean;
import com.norberex.shop.mvp.model.bean.GuestNameBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 买家秀
 */
@FragmentScope
public class BuyerShowItemModel extends BaseModel implements BuyerShowItemContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyerShowItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's teardown first, then drops both injected references, so they read null
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<BuyerShowGsonBean>> getBuyerShowList(int cateId, int pager,String keyword) {
        // A TreeMap keeps its keys sorted, so the parameters reach RequestParamsUtils in the same
        // order whatever order they were added.
        TreeMap<String, Object> map = new TreeMap<>();
        // A cateId of -1 leaves out cat_id, and a null or empty keyword leaves out keyword. For
        // example, cateId -1 with pager 2 gives {page=2}, while cateId 5, pager 2 and keyword
        // "shoe" give {cat_id=5, keyword=shoe, page=2}.
        if (cateId != -1) {
            map.put("cat_id", cateId);
        }
        map.put("page", pager);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }

        try {
            // Only the first stored row is used. With no rows, or if the lookup throws, the
            // request goes out without guest_name because the catch ignores the exception.
            GuestNameBeanDao nameBeanDao = DatabaseManager.getInstance().getDaoSession().getGuestNameBeanDao();
            if (nameBeanDao != null) {
                List<GuestNameBean> nameBeanList = nameBeanDao.loadAll();
                if (nameBeanList != null && nameBeanList.size() > 0) {
                    map.put("guest_name", nameBeanList.get(0).getGuestName());
                }
            }
        } catch (Exception e) {
        }
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getBuyerShowList(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    /**
     * Builds the same map as getBuyerShowList, then adds member_id and member_ident only when User
     * reports a login, so a logged-out call sends the same keys as the other method.
     */
    @Override
    public Observable<HostBaseBean<BuyerShowGsonBean>> getBuyerShowListIsLogin(int cateId, int pager, String keyword) {
        TreeMap<String, Object> map = new TreeMap<>();
        if (cateId != -1) {
            map.put("cat_id", cateId);
        }
        map.put("page", pager);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        try {
            GuestNameBeanDao nameBeanDao = DatabaseManager.getInstance().getDaoSession().getGuestNameBeanDao();
            List<GuestNameBean> nameBeanList = nameBeanDao.loadAll();
            if (nameBeanList != null && nameBeanList.size() > 0) {
                map.put("guest_name", nameBeanList.get(0).getGuestName());
            }
        } catch (Exception e) {
        }

        if (User.getInstance().isLogin()) {
            map.put("member_id", User.getInstance().getMemberId());
            map.put("member_ident", User.getInstance().getMemberIdent());
        }
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getBuyerShowListIsLogin(RequestParamsUtils.getRequestParamsNotLogin(map));
    }

    /**
     * Sends s_id, plus guest_name when a stored guest row exists, using the same lookup and
     * exception handling as the list requests.
     */
    @Override
    public Observable<HostBaseBean<BuyerShowLikeBean>> buyerShowLike(String sId, int position) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("s_id", sId);
        try {
            GuestNameBeanDao nameBeanDao = DatabaseManager.getInstance().getDaoSession().getGuestNameBeanDao();
            List<GuestNameBean> nameBeanList = nameBeanDao.loadAll();
            if (nameBeanList != null && nameBeanList.size() > 0) {
                map.put("guest_name", nameBeanList.get(0).getGuestName());
            }
        } catch (Exception e) {
        }


        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .buyerShowLike(RequestParamsUtils.getRequestParamsNotLogin(map));
    }


}
