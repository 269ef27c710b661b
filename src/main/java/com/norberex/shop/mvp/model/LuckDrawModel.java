/*
 * Issues the two lucky-draw requests: loading one member's draw data and granting a chosen gift.
 * Both put their arguments and the current member's id and ident (from the User singleton) into a
 * sorted map. They pass that map through RequestParamsUtils.getRequestParamsNotLogin and return
 * NorberexService's Observable without adding threading or error handling.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.LuckDrawContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.LuckDrawGantBean;
import com.norberex.shop.mvp.model.bean.LuckDrawPdataBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于抽奖相关的数据请求
 * ================================================
 */
@ActivityScope
public class LuckDrawModel extends BaseModel implements LuckDrawContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LuckDrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<LuckDrawPdataBean>> getOneMemLuckDraw(String luckdraw_id, String actmark, String markid) {
        TreeMap<String, Object> params = new TreeMap<>();
        // TextUtils.isEmpty treats both null and "" as empty, so blank identifiers are left out
        // instead of sent. Example: luckdraw_id "5", actmark "" and markid null give a map with
        // only luckdraw_id, member_id and member_ident.
        if (!TextUtils.isEmpty(luckdraw_id)) {
            params.put("luckdraw_id", luckdraw_id);
        }
        if (!TextUtils.isEmpty(actmark)) {
            params.put("actmark", actmark);
        }
        if (!TextUtils.isEmpty(markid)) {
            params.put("markid", markid);
        }
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .getOneMemLuckDraw(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

    @Override
    public Observable<HostBaseBean<LuckDrawGantBean>> MemLuckDrawGrant(String luckdraw_id, String gift_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Unlike getOneMemLuckDraw, these values are put without checks. A TreeMap accepts null
        // values, so a null gift_id is stored as a null entry rather than left out.
        params.put("luckdraw_id", luckdraw_id);
        params.put("gift_id", gift_id);
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class)
                .MemLuckDrawGrant(RequestParamsUtils.getRequestParamsNotLogin(params));
    }

}
