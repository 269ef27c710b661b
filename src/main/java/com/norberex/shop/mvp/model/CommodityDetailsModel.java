/*
 * Turns product-detail requests into NorberexService calls. Each method fills a TreeMap with the
 * keys it needs, passes the map through RequestParamsUtils.getRequestParamsNotLogin and returns
 * the service's Observable. getPlayAuth is the exception and passes its id straight to the
 * service. Member-specific methods read the id and ident from the User singleton when invoked, so
 * they reflect the login state at call time, not at construction.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.contract.CommodityDetailsContract;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.GoodsDetailBean;
import com.norberex.shop.mvp.model.bean.GoodsLogsLstBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.PlayAuthBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.utils.RequestParamsUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Marked ActivityScope, so within one activity's component the same model instance is reused by
 * every injection point.
 */
@ActivityScope
public class CommodityDetailsModel extends BaseModel implements CommodityDetailsContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public CommodityDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup before clearing the injected references; after this, mGson and
     * mApplication are null and the model should not be used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostBaseBean<GoodsDetailBean>> getGoodsDetail(String id) {
        // A TreeMap keeps String keys in natural order, so the helper always receives parameters
        // sorted by key whatever order they are put in; here the map holds only goods_id.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goods_id", id);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getGoodsDetail((RequestParamsUtils.getRequestParamsNotLogin(params)));
    }

    @Override
    public Observable<HostBaseBean<String>> checkGoodsisFav(String id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goods_id", id);
        // Member id and ident are added unconditionally here, whereas getCoupon adds them only for
        // a logged-in user.
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).checkGoodsisFav((RequestParamsUtils.getRequestParamsNotLogin(params)));
    }

    @Override
    public Observable<HostBaseBean> delFavorite(String id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goods_id", id);
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).delFavorite((RequestParamsUtils.getRequestParamsNotLogin(params)));
    }

    /**
     * Sends exactly the same three keys as delFavorite; only the service method invoked differs.
     */
    @Override
    public Observable<HostBaseBean> addFavorite(String id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goods_id", id);
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).addFavorite((RequestParamsUtils.getRequestParamsNotLogin(params)));
    }

    @Override
    public Observable<HostBaseBean<CartBean>> getCartList() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getCartList((RequestParamsUtils.getRequestParamsNotLogin(params)));
    }

    @Override
    public Observable<HostBaseBean> addToCart(String goods_id, String handinch, String num, String product_id,int rebuy) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("member_id", User.getInstance().getMemberId());
        params.put("member_ident", User.getInstance().getMemberIdent());
        params.put("goods_id", goods_id);
        // handinch is sent only when non-empty, so an empty string drops the key; a null value
        // would throw NullPointerException at isEmpty.
        if (!handinch.isEmpty()) {
            params.put("handinch", handinch);
        }
        params.put("num", num);
        params.put("product_id", product_id);
        // rebuy appears only when it equals 1; with rebuy 0 the map holds goods_id, member_id,
        // member_ident, num and product_id (plus handinch if non-empty), and with rebuy 1 it also
        // gains rebuy=1.
        if (rebuy==1){
            params.put("rebuy", rebuy);
        }
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).addToCart((RequestParamsUtils.getRequestParamsNotLogin(params)));
    }

    /**
     * The only call here that skips the params helper: the id goes straight to the service method
     * as a single argument.
     */
    @Override
    public Observable<PlayAuthBean> getPlayAuth(String id) {
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getPlayAuthBean(id);
    }


    @Override
    public Observable<HostBaseBean<List<GoodsLogsLstBean>>> getLogs(String goods_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goods_id", goods_id);
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getLogs((RequestParamsUtils.getRequestParamsNotLogin(params)));
    }

    @Override
    public Observable<HostBaseBean<AssetBean>> getAsset() {
        // Passes null rather than a map, so no request-specific keys are supplied and anything
        // sent comes from getRequestParamsNotLogin itself.
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getAsset((RequestParamsUtils.getRequestParamsNotLogin(null)));
    }

    @Override
    public Observable<HostBaseBean> getCoupon(String cpns_id){
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("cpns_id", cpns_id);
        // Member keys are attached only when User reports a login, so a guest request carries
        // cpns_id alone into the helper.
        if (User.getInstance().isLogin()) {
            params.put("member_id", User.getInstance().getMemberId());
            params.put("member_ident", User.getInstance().getMemberIdent());
        }
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).getCoupon((RequestParamsUtils.getRequestParamsNotLogin(params)));
    }

    @Override
    public Observable<HostBaseBean<ScanGiftBean>> scanGift(){
        return mRepositoryManager.obtainRetrofitService(NorberexService.class).scanGift((RequestParamsUtils.getRequestParamsNotLogin(null)));
    }
}
