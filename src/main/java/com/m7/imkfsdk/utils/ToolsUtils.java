/*
 * Turns a link string into an Intent that opens a shop screen, or into null. A product link gets a
 * details screen with the product number as "goods_id". A gallery link gets a category screen with
 * a category index as "data". getProductId and getGallery pull the digits out of the link, and the
 * EXTRA_ constants are the index values picked from the gallery number. Links of any other shape
 * give null.
 */
package com.m7.imkfsdk.utils;

import android.content.Intent;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class ToolsUtils {
    /**
     * Category indexes sent as the "data" extra; the switch below maps gallery numbers onto them.
     */
    public static final int EXTRA_RING = 0;
    public static final int EXTRA_MAN_RING = 1;
    public static final int EXTRA_RIGHTRING = 2;
    public static final int EXTRA_PENDANT = 3;
    public static final int EXTRA_EARRINGS = 4;//耳环
    public static final int EXTRA_GIA =5;//gia
    public static final int EXTRA_BRACELET =6; //手镯

    /**获取弹框html跳转链接
     * @param mo
     */
    public static Intent getCheckDialogMoUrl(String mo) {
        Intent intent  = new Intent();
        if(mo!=null && mo!=""){
            if(mo.contains("/product-")){
                String probarId = getProductId(mo);
                // An empty id gives a null Intent rather than one without "goods_id".
                if(!TextUtils.isEmpty(probarId)){
                    intent.putExtra("goods_id", probarId);
                    intent.setClassName("com.norberex.shop", "com.norberex.shop.mvp.ui.activity.CommodityDetailsActivity");
                }else{
                    intent = null;
                }
            }else if(mo.contains("/gallery-")){
                //取出 "gallery-数字" 片段
                Pattern p = Pattern.compile("gallery-\\d+");
                Matcher matcher= p.matcher(mo);
                // Needs digits right after "gallery-", so "/gallery-abc" returns null here.
                if(!matcher.find()){
                    return null;
                }
                String matchStr =  matcher.group();

                // Gallery numbers with no case, e.g. "gallery-99", keep the ring index 0.
                int index = EXTRA_RING;
                // E.g. "/gallery-35" gives matchStr "gallery-35", category "35" and index
                // EXTRA_PENDANT (3).
                String category = getGallery(matchStr);
                switch (category){
                    //戒指
                    case "28":
                        index = EXTRA_RING;
                        break;
                    //男士戒指
                    case "29":
                        index = EXTRA_MAN_RING;
                        break;
                    //中指戒指
                    case "30":
                        index = EXTRA_RIGHTRING;
                        break;
                    //项链
                    case "35":
                        index = EXTRA_PENDANT;
                        break;
                    //耳环
                    case "32":
                        index = EXTRA_EARRINGS;
                        break;
                    //证书
                    case "42":
                        index =EXTRA_GIA;
                        break;
                    //手镯
                    case "38":
                        index =EXTRA_BRACELET;
                        break;
                }
                intent.putExtra("data", index);
                intent.setClassName("com.norberex.shop", "com.norberex.shop.mvp.ui.activity.ClassifyActivity");
            }else{
                intent = null;
            }
        }else{
        intent = null;
        }
        return intent;
    }

    public static String getProductId(String url){

        String productid = "";
        if (TextUtils.isEmpty(url)) {
            return productid;
        }
        // Prefers the digits right after "/product-": "/a2/product-123" gives "123".
        Matcher pm = Pattern.compile("/product-(\\d+)").matcher(url);
        if (pm.find()) {
            return pm.group(1);
        }
        // The fallback joins every digit in the whole string, so "/a2/product-x" gives "2", and a
        // string with no digits gives "".
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(url);
        productid = m.replaceAll("").trim();

        return productid;
    }

    public static String getGallery(String url){

        String categoryid = "";
        if (TextUtils.isEmpty(url)) {
            return categoryid;
        }
        // Keeps only the digits, so "gallery-35" becomes "35".
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(url);
        categoryid = m.replaceAll("").trim();
        return categoryid;
    }
}
