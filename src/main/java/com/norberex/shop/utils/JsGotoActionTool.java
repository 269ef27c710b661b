/*
 * Routes navigation requests coming from web content to native screens. handleAction reads a JSON
 * message whose "Action" field selects chat, the main screen, a gallery tab, product details, the
 * coupon page or a single-coupon claim. urlGotoAction tests a URL against an ordered chain of
 * substring and prefix checks and opens the matching activity. It returns true when it took the
 * URL and false when the caller should keep it. Gallery jumps from both paths go through
 * gotoGallery, which writes tab data into AppData before starting MainActivity. The lucky-draw
 * branch uses getUrlParmsWithUrl to split the query string into parameters.
 */
package com.norberex.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.model.api.service.NorberexService;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.ui.activity.AppCouponActivity;
import com.norberex.shop.mvp.ui.activity.CommodityDetailsActivity;
import com.norberex.shop.mvp.ui.activity.CustomWebActivity;
import com.norberex.shop.mvp.ui.activity.JewelryClassRoomActivity;
import com.norberex.shop.mvp.ui.activity.LoginActivity;
import com.norberex.shop.mvp.ui.activity.LuckDrawActivity;
import com.norberex.shop.mvp.ui.activity.MainActivity;
import com.norberex.shop.mvp.ui.activity.ShoppingBagActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsGotoActionTool {
    /**
     * getString throws JSONException when "Action" or "Data" is missing. The catch at the end
     * swallows that exception, so nothing opens. An Action value that matches no branch also does
     * nothing.
     */
    public static void handleAction(Activity activity, Context context, String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String action = jsonObject.getString("Action");
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("openTheChat")) {
                    NorberexUtils.openChat("", activity, context, null);
                } else if (action.equals("GoShop")) {
                    // 商城首页
                    ArmsUtils.startActivity(MainActivity.class);
                } else if (action.equals("gallery")) {
                    // Data is matched by substring, and the first marker in this chain wins. For
                    // example, any Data containing "gallery-29" opens tab index 1. Non-empty Data
                    // with none of the markers falls back to index 0, and empty Data opens
                    // nothing.
                    String gallery = jsonObject.getString("Data");
                    if (!TextUtils.isEmpty(gallery)) {
                        if (gallery.contains("gallery-28")) {
                            gotoGallery(0);
                        } else if (gallery.contains("gallery-29")) {
                            gotoGallery(1);
                        } else if (gallery.contains("gallery-30")) {
                            gotoGallery(2);
                        } else if (gallery.contains("gallery-35")) {
                            gotoGallery(3);
                        } else if (gallery.contains("gallery-32")) {
                            gotoGallery(4);
                        } else if (gallery.contains("gallery-42")) {
                            gotoGallery(5);
                        } else if (gallery.contains("gallery-38")) {
                            gotoGallery(6);
                        } else {
                            gotoGallery(0);
                        }
                    }
                } else if (action.equals("product")) {
                    //商品详情
                    String goodsId = jsonObject.getString("Data");
                    if (!TextUtils.isEmpty(goodsId)) {
                        CommodityDetailsActivity.startActivity(context, goodsId);
                    }
                }else if (action.equals("appgetcoupon")) {
                    //App通用券领取页
                    String cpns_id = jsonObject.getString("Data");
                    // The coupon id only decides whether to navigate. AppCouponActivity is started
                    // without it.
                    if (!TextUtils.isEmpty(cpns_id)) {
                        ArmsUtils.startActivity(AppCouponActivity.class);
                    }
                } else if (action.equals("getcoupon")) {
                    // Claiming needs a logged-in user. A logged-out user is sent to LoginActivity,
                    // and the return skips the request entirely.
                    if (!User.getInstance().isLogin()) {
                        ArmsUtils.startActivity(LoginActivity.class);
                        return;
                    }
                            //领取单张优惠券
                    String cpns_id = jsonObject.getString("Data");
                    if (!TextUtils.isEmpty(cpns_id)) {
                        // A TreeMap iterates its keys in sorted order, so cpns_id, member_id and
                        // member_ident reach getRequestParamsNotLogin ordered by name.
                        TreeMap<String, Object> infomap = new TreeMap<>();
                        infomap.put("cpns_id", cpns_id);
                        infomap.put("member_id", User.getInstance().getMemberId());
                        infomap.put("member_ident", User.getInstance().getMemberIdent());
                        // The request runs on the io scheduler and is retried through
                        // RetryWithDelay on failure. Results are observed on the main thread, so
                        // onNext may show a toast. Errors left after the retries go to the app's
                        // rxErrorHandler.
                        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(NorberexService.class).getCoupon(RequestParamsUtils.getRequestParamsNotLogin(infomap)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))     // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                                .doOnSubscribe(disposable -> {

                                }).subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

                        })
                                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                                    @Override
                                    public void onNext(HostBaseBean baseBean) {
                                        // A successful response shows a fixed success toast.
                                        // Otherwise the server's own message text is shown.
                                        if (baseBean.isSuccess()) {
                                            MToast.makeTextShort(context, "领取成功");
                                        } else {
                                            MToast.makeTextShort(context, baseBean.getMessageString());
                                        }
                                    }
                                });
                    }
                }
            }
        } catch (JSONException ignore) {
            // JSON errors are only printed, so a malformed message leaves the user on the current
            // screen.
            ignore.printStackTrace();
        }
    }

    /**
     * Clears AppData's back-top-bar entries, then stores tabindex "1" and search_index as text
     * before MainActivity is started. For example, gotoGallery(3) stores search_index "3".
     */
    private static void gotoGallery(int gallery_index) {
        AppData.getInstance().removeBackTopBarDataDic();
        AppData.getInstance().setBackTopBarDataDicByKv("tabindex", "1");
        AppData.getInstance().setBackTopBarDataDicByKv("search_index", String.valueOf(gallery_index));
        ArmsUtils.startActivity(MainActivity.class);
    }

    /**
     * Fires a GET to mUrl on OkHttp's dispatcher threads. A failure is only logged.
     */
    private void asyncSend(String mUrl) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(mUrl).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it.
                String responseStr = response.body().string();
            }
        });
    }

    /**
     * Checks run top to bottom and the first match wins; for example, a URL containing both
     * "/cart.html" and "/product-" opens the cart. The method returns false for an empty URL, for
     * article or gallery URLs whose regex finds nothing, for an article whose gallery value is
     * empty, and for non-http(s) URLs that match no rule.
     */
    public static boolean urlGotoAction(Activity activity, Context context, String mGotoUrl, boolean isCurrentActivity) {
        Log.d("BEAMBEAM", "urlGotoAction=" + mGotoUrl);
        /* 回到首页 */
        if (TextUtils.isEmpty(mGotoUrl)) {
            return false;
        } else if (mGotoUrl.replace("https://m.jewelshop.example", "").equals("/")) {
            ArmsUtils.startActivity(MainActivity.class);
            return true;
        }
        // Queue-message bridge URLs open MainActivity instead of a web page. So do the site root
        // over http or https, with or without a trailing slash, and a root followed directly by a
        // fragment or query.
        if (mGotoUrl.contains("yy://__QUEUE_MESSAGE__/")
                || mGotoUrl.equals("https://m.jewelshop.example/")
                || mGotoUrl.equals("http://m.jewelshop.example/")
                || mGotoUrl.equals("https://m.jewelshop.example")
                || mGotoUrl.equals("http://m.jewelshop.example")
                || mGotoUrl.startsWith("https://m.jewelshop.example/#")
                || mGotoUrl.startsWith("http://m.jewelshop.example/#")
                || mGotoUrl.startsWith("https://m.jewelshop.example/?")
                || mGotoUrl.startsWith("http://m.jewelshop.example/?")
        ) {
            ArmsUtils.startActivity(MainActivity.class);
            return true;
        }
        if (mGotoUrl.contains("/passport-login.html")) {
            ArmsUtils.startActivity(LoginActivity.class);
            return true;
        }
        // The member page maps to the main screen when logged in, and to login otherwise. Either
        // way the URL counts as handled.
        if (mGotoUrl.contains("/member.html")) {
            if (!User.getInstance().isLogin()) {
                ArmsUtils.startActivity(LoginActivity.class);
            } else {
                ArmsUtils.startActivity(MainActivity.class);
            }
            return true;
        } else if (mGotoUrl.contains("/cart.html")) {
            if (!User.getInstance().isLogin()) {
                ArmsUtils.startActivity(LoginActivity.class);
            } else {
                ShoppingBagActivity.startActivity(context);
            }
            return true;
        } else if (mGotoUrl.contains("/luckdraw.html")||mGotoUrl.contains("%2Fluckdraw.html")) {
            /* 抽奖 */
            if (!User.getInstance().isLogin()) {
                ArmsUtils.startActivity(LoginActivity.class);
            } else {
                String luckdraw_id = "";
                String actmark = "";
                String mark_id = "";
                Map<String, String> mapUrl = getUrlParmsWithUrl(mGotoUrl);
                if (mapUrl != null) {
                    // Each of the three ids is taken only when present and non-empty, otherwise
                    // "". LuckDrawActivity therefore gets empty strings, never null, including
                    // when the URL has no query and mapUrl is null.
                    luckdraw_id = mapUrl.containsKey("luckdraw_id") && !TextUtils.isEmpty(mapUrl.get("luckdraw_id")) ? mapUrl.get("luckdraw_id") : "";
                    actmark = mapUrl.containsKey("actmark") && !TextUtils.isEmpty(mapUrl.get("actmark")) ? mapUrl.get("actmark") : "";
                    mark_id = mapUrl.containsKey("mark_id") && !TextUtils.isEmpty(mapUrl.get("mark_id")) ? mapUrl.get("mark_id") : "";
                }
                LuckDrawActivity.startActivity(context, luckdraw_id, actmark, mark_id);
            }
            return true;
        }
        /* 在线客服 */
        else if (mGotoUrl.contains("wz://openTheChat")
                || mGotoUrl.contains("qiyukf.com/client")
                || mGotoUrl.contains("hz-v100.ntalker.com/downt/t2d/chat.php")
        ) {
            // Any of the listed chat URLs opens native chat in place of the web page.
            NorberexUtils.openChat("", activity, context, null);
            return true;
        } else if (mGotoUrl.contains("wz://openLuckDraw")) {
            ArmsUtils.startActivity(LuckDrawActivity.class);
            return true;
        } else {
            // Article pages need both "/article-" and "-app.". For ".../article-15-app.html", the
            // regex finds "article-15-app.". Whatever NorberexUtils.getGallery returns for that
            // match is put into an in-app article URL carrying the isapp flag, plus extras for the
            // share button. An empty result falls through to the final return false.
            if (mGotoUrl.contains("/article-") && mGotoUrl.contains("-app.")) {
                Pattern pattern = Pattern.compile("article-\\d+-app\\.");
                Matcher matcher = pattern.matcher(mGotoUrl);
                if (!matcher.find()) {
                    return false;
                }
                String gallery = NorberexUtils.getGallery(matcher.group());
                if (!TextUtils.isEmpty(gallery)) {
                    String htmlurl = "https://m.jewelshop.example/article-" + gallery + "-app.html?isapp";
                    Map<String, String> infomap = new HashMap<>();
                    infomap.put("webType", "JCR");
                    infomap.put("rightbarbtnImg", "iconsharebtn");
                    infomap.put("JCR", gallery);
                    CustomWebActivity.startActivity(context, htmlurl, true, "", infomap);
                    return true;
                }
            } else if (mGotoUrl.contains("/article-lists-")) {
                // For list URLs such as ".../article-lists-7", the match "article-lists-7" is
                // passed to getGallery, and the result opens JewelryClassRoomActivity.
                Pattern pattern = Pattern.compile("article-lists-\\d+");
                Matcher matcher = pattern.matcher(mGotoUrl);
                if (!matcher.find()) {
                    return false;
                }
                String gallery = NorberexUtils.getGallery(matcher.group());
                JewelryClassRoomActivity.startActivity(context, gallery);
                return true;
            }
            else if (mGotoUrl.contains("/product-")) {
                //商品详情
                CommodityDetailsActivity.startActivity(context, NorberexUtils.getProductId(mGotoUrl));
                return true;
            } else if (mGotoUrl.contains("/gallery-")) {
                // Unlike handleAction, an id outside the seven listed values opens nothing here,
                // yet the URL is still reported as handled.
                Pattern pattern = Pattern.compile("gallery-\\d+");
                Matcher matcher = pattern.matcher(mGotoUrl);
                if (!matcher.find()) {
                    return false;
                }
                String gallery = NorberexUtils.getGallery(matcher.group());
                if (gallery.equals("28")) {
                    gotoGallery(0);
                } else if (gallery.equals("29")) {
                    gotoGallery(1);
                } else if (gallery.equals("30")) {
                    gotoGallery(2);
                } else if (gallery.equals("35")) {
                    gotoGallery(3);
                } else if (gallery.equals("32")) {
                    gotoGallery(4);
                } else if (gallery.equals("42")) {
                    gotoGallery(5);
                } else if (gallery.equals("38")) {
                    gotoGallery(6);
                }
                return true;
            } else if (mGotoUrl.contains("/act/")
                    && !mGotoUrl.contains("isapp")
            ) {
                // Activity pages get "?isapp" appended before loading; for example,
                // ".../act/spring" becomes ".../act/spring?isapp". URLs already containing "isapp"
                // skip this branch and are caught by the generic http(s) rule below.
                mGotoUrl += "?isapp";
                CustomWebActivity.startActivity(context, mGotoUrl);
                return true;
            }
            /* 跳转H5 */
            else if (mGotoUrl.startsWith("http://")
                    || mGotoUrl.startsWith("https://")
            ) {
                // Any remaining http or https URL opens unchanged in CustomWebActivity. Other
                // schemes fall through to false.
                CustomWebActivity.startActivity(context, mGotoUrl);
                return true;
            }
            return false;
        }
    }

    /**
     * Returns null for an empty URL, one without '?', or one with nothing after it. Otherwise only
     * the text between the first and second '?' is parsed.
     */
    public static Map<String, String> getUrlParmsWithUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("?")) {
            return null;
        }
        String[] urlParts = url.split("\\?");
        if (urlParts.length < 2) {
            return null;
        }
        String urlfen = urlParts[1];
        // Spaces are removed, "&amp;" becomes "&", %7B and %7D become braces, and %22 is dropped.
        // No other percent-escapes are decoded.
        urlfen = urlfen.replace(" ", "").replace("&amp;", "&").replace("%7B", "{").replace("%7D", "}").replace("%22", "");
        if (TextUtils.isEmpty(urlfen)) {
            return null;
        }
        Map<String, String> urlmap = new HashMap<>();
        String[] fenarray = urlfen.split("\\&");
        for (String string : fenarray) {
            String[] fenarray1 = string.split("=");
            // Only an exact key=value pair keeps its value. For "id=5&flag&k=", the map is {id=5,
            // flag="", k=""}, and "k=a=b" also maps k to "". A repeated key keeps its last value.
            if (fenarray1.length == 2) {
                urlmap.put(fenarray1[0], fenarray1[1]);
            } else {
                urlmap.put(fenarray1[0], "");
            }
        }
        return urlmap;
    }
}
