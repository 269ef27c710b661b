/*
 * Shared static helpers for the shop app. Login and config results are copied into the User and
 * AppData singletons, and the logged-in user is also written to the local database. Visitor
 * identity, cart totals and evaluation keys are built from those singletons and plain inputs.
 * Other helpers open customer chat, use the clipboard, encode bitmaps, create app folders and
 * check installed apps. The private str helper turns server values, numbers included, into plain
 * text.
 */
package com.norberex.shop.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.m7.imkfsdk.utils.ToolsUtils;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.Constants;
import com.norberex.shop.app.User;
import com.norberex.shop.chat.QiMoor;
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.greendao.UserBeanDao;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.BuyerShowLikeBean;
import com.norberex.shop.mvp.model.bean.CartACartGoodsBean;
import com.norberex.shop.mvp.model.bean.GuestNameBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.UserBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App 公共方法：登录保存、配置、客服、访问统计、表情等
 */
public class NorberexUtils {

    /**
     * Bracketed face words in a fixed order; getFaceWordArr returns this array itself, so a change
     * made by any caller is seen by all callers.
     */
    private static final String[] FACE_WORDS = {"[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]", "[闭嘴]",
            "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[惊讶]", "[难过]", "[酷]", "[冷汗]", "[抓狂]", "[吐]",
            "[偷笑]", "[愉快]", "[白眼]", "[傲慢]", "[饥饿]", "[困]", "[惊恐]", "[流汗]", "[憨笑]", "[悠闲]", "[奋斗]", "[咒骂]",
            "[疑问]", "[嘘]", "[晕]", "[疯了]", "[衰]", "[骷髅]", "[敲打]", "[再见]", "[擦汗]", "[抠鼻]", "[鼓掌]", "[糗大了]",
            "[坏笑]", "[左哼哼]", "[右哼哼]", "[哈欠]", "[鄙视]", "[委屈]", "[快哭了]", "[阴险]", "[亲亲]", "[吓]", "[可怜]",
            "[菜刀]", "[西瓜]", "[啤酒]", "[篮球]", "[乒乓]", "[咖啡]", "[饭]", "[猪头]", "[玫瑰]", "[凋谢]", "[嘴唇]", "[爱心]",
            "[心碎]", "[蛋糕]", "[闪电]", "[炸弹]", "[刀]", "[足球]", "[瓢虫]", "[便便]", "[月亮]", "[太阳]", "[礼物]", "[拥抱]",
            "[强]", "[弱]", "[握手]", "[胜利]", "[抱拳]", "[勾引]", "[拳头]", "[差劲]", "[爱你]", "[NO]"};

    /**
     * Reads fields from the login response map, and missing keys become empty strings through str.
     * The user is set in memory before the database is touched, so a database error is only
     * printed and the in-memory login stands.
     */
    public static void SaveByloginSucc(HostBaseBean<Map<String, Object>> model) {
        Map<String, Object> data = model.getData();
        UserBean userBean = new UserBean();
        userBean.setMemberId(str(data.get("member_id")));
        userBean.setMemberIdent(str(data.get("member_ident")));
        userBean.setAddTime(str(data.get("add_time")));
        userBean.setLoginName(str(data.get("login_name")));
        User.getInstance().setUserBean(userBean);
        AppData.getInstance().setmNickName(str(data.get("nickname")));
        AppData.getInstance().setmMusteditnickname(str(data.get("musteditnickname")));
        try {
            UserBeanDao dao = DatabaseManager.getInstance().getDaoSession().getUserBeanDao();
            // Earlier stored users are cleared first, so the new user is the only row this call
            // leaves.
            dao.deleteAll();
            dao.insert(userBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 游客点赞后记下服务端给的游客名，之后的点赞带上它 */
    public static void saveGuestName(BuyerShowLikeBean data) {
        if (User.getInstance().isLogin() || data == null || TextUtils.isEmpty(data.getGuest_name())) {
            return;
        }
        try {
            // Logged-in users and empty names are skipped above; the fixed key 1 with
            // insertOrReplace overwrites any earlier guest name instead of adding rows.
            DatabaseManager.getInstance().getDaoSession().getGuestNameBeanDao().insertOrReplace(new GuestNameBean(1L, data.getGuest_name()));
        } catch (Exception e) {
        }
    }

    /**
     * Copies the config fields of the asset response into AppData one by one; the page count goes
     * through CalcUtils.formatonlyInt first.
     */
    public static void setAppData(AssetBean bean) {
        AppData appData = AppData.getInstance();
        appData.setmConsultChatSystem(bean.getConsultSystem());
        appData.setmImagePagervCount(CalcUtils.formatonlyInt(bean.getImagePagervCount()));
        appData.setImagePagerFragmentImgType(bean.getImagePagerFimgType());
        appData.setPermissionInterval(bean.getPermissionInterval());
        appData.setmGoodsActivityBIcon(bean.getGoodsActivityBIcon());
        appData.setIndexDialogBean(bean.getIndexDialog());
        appData.setmOrdersuccpayluckdraw(bean.getOrdersuccpayluckdraw());
    }

    public static HashMap<String, String> getVisitUserNo(Context context) {
        User user = User.getInstance();
        // The id is picked in order: the member id when logged in, otherwise the visitor id stored
        // under visit_id in the visitor preferences, and ANDROID_ID whenever the chosen id is
        // empty.
        String id = user.isLogin() ? user.getMemberId()
                : context.getSharedPreferences("visitor", Context.MODE_PRIVATE).getString("visit_id", "");
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", id);
        // The name is the id with a member or guest prefix, e.g. a guest with id 9a3f gets 游客9a3f;
        // the prefix follows login state even when the id came from ANDROID_ID.
        map.put("userName", (user.isLogin() ? "会员" : "游客") + id);
        return map;
    }

    /**
     * Adds up buy_store over the cart goods, e.g. quantities 2 and 3 give 5; an empty list gives
     * 0.
     */
    public static int goodsTotal(List<CartACartGoodsBean> goods) {
        int total = 0;
        for (CartACartGoodsBean bean : goods) {
            total += bean.getBuy_store();
        }
        return total;
    }

    public static void openChat(String consultSystem, Activity activity, Context context, HashMap<String, String> info) {
        QiMoor qiMoor = QiMoor.getInstance();
        // The chat is initialised on each call, and the product card is set or cleared before the
        // chat opens.
        qiMoor.init();
        // A card is set only when info has goods equal to "1"; null info or any other value clears
        // it.
        if (info != null && "1".equals(info.get("goods"))) {
            qiMoor.setProductCard(info.get("goodsName"), info.get("goodsImg"), info.get("sourceUri"), info.get("goodsId"), info.get("price"));
        } else {
            qiMoor.setProductCardNone();
        }
        qiMoor.openChat();
    }

    public static void copyWechat(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", text));
    }

    public static void doVisit(String page, Context context) {
        // Only logs the page name under the doVisit tag.
        Log.d("doVisit", page);
    }

    public static String[] getFaceWordArr() {
        return FACE_WORDS;
    }

    public static String getEavlSayKey(Map<String, ?> params) {
        if (params == null) {
            return "";
        }
        // Joins sid, pid and evalid with underscores, e.g. 3, 7 and 12 give 3_7_12; a missing key
        // leaves its part empty, as in 3__12.
        return str(params.get("sid")) + "_" + str(params.get("pid")) + "_" + str(params.get("evalid"));
    }

    public static String getProductId(String url) {
        return ToolsUtils.getProductId(url);
    }

    public static String getGallery(String url) {
        return ToolsUtils.getGallery(url);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect. The bytes are taken from the
        // stream after compress, so recycling the bitmap does not affect them, but the caller must
        // not draw the bitmap after a call with needRecycle true.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    public static void createAppDir(Context context) {
        // mkdirs also creates any missing parent folders and does nothing when the folder already
        // exists.
        new File(Constants.AppRootPath).mkdirs();
        new File(Constants.LubanPath).mkdirs();
    }

    public static boolean isAppAvilible(Context context, String packageName) {
        // Scans every installed package for an exact, case-sensitive name match; returns false
        // when none matches.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWeixinAvilible(Context context) {
        // com.tencent.mm is the WeChat package name.
        return isAppAvilible(context, "com.tencent.mm");
    }

    private static String str(Object value) {
        if (value == null) {
            return "";
        }
        // Numbers go through BigDecimal to drop trailing zeros and avoid exponent form, e.g.
        // 1001.0 gives 1001 and 1.0E7 gives 10000000; other values use toString, and null gives an
        // empty string.
        return value instanceof Number ? new BigDecimal(value.toString()).stripTrailingZeros().toPlainString() : value.toString();
    }
}
