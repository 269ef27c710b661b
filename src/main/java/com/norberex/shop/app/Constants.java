/*
 * Holds app-wide constant values in one interface: storage paths built from the SD card root,
 * preference keys, customer-service settings, an index-page video id, and the integer order-status
 * codes.
 */
package com.norberex.shop.app;

import com.norberex.shop.utils.SdCardUtil;

/*
     * 定义常量
     */
public interface Constants {

    /**
     * Computed once when the interface is first loaded, so the root path in effect then stays
     * fixed for the process; the folder name is appended directly, so any separator must come from
     * getRootFilePath().
     */
    String AppRootPath = SdCardUtil.getRootFilePath() + "norberex.shop";//根目录路径
    /**
     * Derived from AppRootPath, e.g. root + "norberex.shop/luban".
     */
    String LubanPath = AppRootPath + "/luban";//图片压缩缓存路径

    String APP_DATABASE_NAME = "zua";

    /**
     * 微信的appId
     */
    public static final String WEIXN_APP_ID = "YOUR_WECHAT_APP_ID";


    /**
     * 是否第一次打开app相关
     */
    public static final String ISFIRSTENTERAPP = "isFirstEnterApp";
    public static final String Siteid = "YOUR_SITE_ID";
    public static final String Settingid1 = "YOUR_SETTING_ID";
    public static final String Ceshiid = "YOUR_TEST_SETTING_ID";
    public static final String Ceshiid2 = "YOUR_TEST_SETTING_ID_2";
    public static final String GroupName = "在线客服";
    public static final String Sdkkey = "YOUR_SDK_KEY";

    /**
     * 首页视频的id
     */
    public static final String INDEX_VIDEO_ID = "ec352657353e493fa518f5dde97d86db";
    /**
     * 主页权限申请时效保存在本地的key
     */
    public static final String MAIN_PERMISSION_APPLY_AGING = "mainPermissionAging";

    /**
     * Order status codes run 0 to 14; each REFUND_IN code is its base stage plus one, e.g.
     * TO_BE_MADE is 2 and TO_BE_MADE_REFUND_IN is 3, and the same holds for 4/5, 6/7, 8/9 and
     * 10/11.
     */
    public static final int ORDER_STATUS_PENDING_PAYMENT = 0;
    public static final int ORDER_STATUS_TIMEOUT_SHUTDOWN = 1;
    public static final int ORDER_STATUS_TO_BE_MADE = 2;
    public static final int ORDER_STATUS_TO_BE_MADE_REFUND_IN = 3;
    public static final int ORDER_STATUS_IN_PRODUCTION = 4;
    public static final int ORDER_STATUS_IN_PRODUCTION_REFUND_IN = 5;
    public static final int ORDER_STATUS_TO_BE_SHIPPED = 6;
    public static final int ORDER_STATUS_TO_BE_SHIPPED_REFUND_IN = 7;
    public static final int ORDER_STATUS_DELIVERED = 8;//待收货
    public static final int ORDER_STATUS_DELIVERED_REFUND_IN = 9;
    public static final int ORDER_STATUS_SIGNED = 10;
    public static final int ORDER_STATUS_SIGNED_REFUND_IN = 11;
    /**
     * Codes 12 to 14 have no refund variant: closed after a successful refund, then completed
     * without and with an evaluation.
     */
    public static final int ORDER_STATUS_TRANSACTION_CLOSURE_REFUND_SUCCESSFUL = 12;
    public static final int ORDER_STATUS_SUCCESSFUL_TRANSACTION_NOT_EVALUATED = 13;//未评价
    public static final int ORDER_STATUS_SUCCESSFUL_TRANSACTION_EVALUATED = 14;//已评价


    public final static String EVAL_PERMISSIONINTERVAL = "evalpermissionInterval";
    public final static String ARTRY_PERMISSIONINTERVAL = "artrypermissionInterval";



}
