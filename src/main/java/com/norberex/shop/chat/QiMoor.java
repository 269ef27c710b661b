/*
 * Wraps the customer-service chat SDK behind a lazily created singleton. The constructor sets the
 * SDK's request base; init fetches the KfStartHelper plus a visitor id and name once; openChat
 * starts a chat with them. The card methods set or clear the product card shown in chat. init has
 * to run before openChat, since the helper field stays null until then.
 */
package com.norberex.shop.chat;

import com.m7.imkfsdk.KfStartHelper;
import com.norberex.shop.utils.NorberexUtils;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.requesturl.RequestUrl;
import com.moor.imkf.utils.YKFUtils;

import java.net.URLEncoder;
import java.util.HashMap;

public class QiMoor {

    private String userName;

    private String userId;

    private KfStartHelper helper;

    private static QiMoor sInstance;

    public static QiMoor getInstance() {
        // Checked once without the lock and again under it, so two threads racing here cannot both
        // create an instance.
        if (sInstance == null) {
            synchronized (QiMoor.class) {
                if (sInstance == null) {
                    sInstance = new QiMoor();
                }
            }
        }
        return sInstance;
    }

    /**
     * Public, so direct construction also works, and each construction sets the SDK request base
     * again.
     */
    public QiMoor() {
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
    }

    public void init() {
        // The visitor id and name are read only on the first call; later calls just clear the
        // helper's HTTP base again.
        if (helper == null) {
            helper = KfStartHelper.getInstance();
            helper.clearBaseHttp();
            HashMap<String, String> uuid = NorberexUtils.getVisitUserNo(YKFUtils.getInstance().getApplication());
            userId = uuid.get("userId");
            userName = uuid.get("userName");
        } else {
            helper.clearBaseHttp();
        }
    }

    /**
     * 初始化并打开页面
     */
    public void openChat() {
        // initSdk dereferences helper, which is null until init has run.
        initSdk(helper);
    }

    public void setProductCard(String goodsName, String imageSrc, String norberexUrl, String itemCode, String price) {
        handleCardInfo(helper, goodsName, imageSrc, norberexUrl, itemCode, price);
    }

    public void setProductCardNone() {
        // Clearing the card is skipped before init, and any SDK exception is ignored.
        if (helper != null) {
            try {
                IMChatManager.getInstance().setCardInfo(null);
            } catch (Exception e) {
            }
        }

    }

    /**
     * 初始化sdk
     */
    private void initSdk(final KfStartHelper helper) {
        helper.initSdkChat(ChatConstants.moor7kf_accessId, userName, userId);
    }

    /**
     * 商品卡片
     */
    private void handleCardInfo(KfStartHelper helper, String goodsName, String picUrl, String norberexUrl, String itemCode, String price) {
        try {
            // Each field is URL-encoded as UTF-8 before it goes into the card, e.g. a space in the
            // goods name becomes +; a null argument throws inside encode and leads to the default
            // card below.
            CardInfo cardInfo = new CardInfo(URLEncoder.encode(picUrl, "utf-8"),
                    URLEncoder.encode(goodsName, "utf-8"), URLEncoder.encode(itemCode, "utf-8"), URLEncoder.encode(price, "utf-8"),
                    URLEncoder.encode(norberexUrl, "utf-8"));
            IMChatManager.getInstance().setCardInfo(cardInfo);
        } catch (Exception e) {
            try {
                // 编码失败时使用默认卡片
                String weiurl = "https://m.shop.example/";
                String weiPic = "https://img.shop.example/public/wlogo.png";

                // The fallback card uses fixed site URLs and the same store name for title, code
                // and price; an exception here is ignored as well.
                CardInfo cardInfo = new CardInfo(weiPic,
                        "示例商城", "示例商城", "示例商城", weiurl);
                IMChatManager.getInstance().setCardInfo(cardInfo);
            } catch (Exception e1) {

            }

        }
    }
}
