/*
 * Holds process-wide state for the shop app in one eagerly created singleton: paths, member and
 * user details, channel and device token, image-viewer settings, lottery texts and several lazily
 * created key-value maps, all kept only in memory. The liked buyer-show evaluation ids are the
 * exception: they live in SpUtil storage as a comma-separated string. The save and remove methods
 * read, edit and write that string back on each call. Lookup helpers return "" or -1 instead of
 * null when a map or key is absent.
 */
package com.norberex.shop.app;

import android.content.Context;

import com.norberex.shop.mvp.model.bean.IndexDialogBean;
import com.norberex.shop.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class AppData {

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same fields.
     */
    private static final AppData ourInstance = new AppData();

    public static AppData getInstance() {
        return ourInstance;
    }

    private AppData() {
    }

    // 当前应用的根路径
    private String appRootPath;
    private String lubanPath;
    private String wxLoginPath;

    private String wzmember_id;

    private String searchKey;

    public String getAppRootPath() {
        return appRootPath;
    }

    public void setAppRootPath(String appRootPath) {
        this.appRootPath = appRootPath;
    }

    public String getLubanPath() {
        return lubanPath;
    }

    public void setLubanPath(String lubanPath) {
        this.lubanPath = lubanPath;
    }

    public String getWxLoginPath() {
        return wxLoginPath;
    }

    public void setWxLoginPath(String wxLoginPath) {
        this.wxLoginPath = wxLoginPath;
    }

    public String getWzmember_id() {
        return wzmember_id;
    }

    public void setWzmember_id(String member_id) {
        this.wzmember_id = member_id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }


    /**
     * app渠道标识
     */
    private String mChannelName;

    public void setmChannelName(String mChannelName) {
        this.mChannelName = mChannelName;
    }

    public String getmChannelName() {
        // Null and empty both come back as "", so callers of this getter never receive null.
        if (null == mChannelName || mChannelName.length() == 0) {
            return "";
        } else {
            return mChannelName;
        }
    }

    private String mConsultChatSystem;

    public void setmConsultChatSystem(String mConsultChatSystem) {
        this.mConsultChatSystem = mConsultChatSystem;
    }

    public String getmConsultChatSystem() {
        return mConsultChatSystem;
    }

    /**
     * deviceToken
     */
    private String mDeviceToken;

    public void setmDeviceToken(String mDeviceToken) {
        this.mDeviceToken = mDeviceToken;
    }

    public String getmDeviceToken() {
        return mDeviceToken;
    }



    /**
     * tmp immediately data dic;
     */
    private Map<String, String> evalSayTmpDic;

    public Map<String, String> getEvalSayTmpDic() {
        return evalSayTmpDic;
    }

    /**
     * Returns "" when the map has not been created yet or the key is missing.
     */
    public String getEvalSayTmpDicByKey(String itemKey) {

        if (null != evalSayTmpDic && evalSayTmpDic.containsKey(itemKey)) {
            return evalSayTmpDic.get(itemKey);
        } else {
            return "";
        }

    }

    public void setEvalSayTmpDicByKv(String k, String v) {
        // The map is created on the first write, so getEvalSayTmpDic returns null before any
        // write.
        if (null == evalSayTmpDic) {
            evalSayTmpDic = new HashMap<String, String>();
        }

        evalSayTmpDic.put(k, v);
    }


    public void removeEvalSayTmpDicByKey(String itemKey) {
        if (null != evalSayTmpDic && evalSayTmpDic.containsKey(itemKey)) {
            evalSayTmpDic.remove(itemKey);
        }
    }


    /**
     * app限制避免点击时间间隔（毫秒) data dic;
     */
    private Map<String, String> permissionInterval;

    public Map<String, String> getPermissionInterval() {
        return permissionInterval;
    }

    public void setPermissionInterval(Map<String, String> permissionInterval) {
        this.permissionInterval = permissionInterval;
    }

    /**
     * Returns the stored interval parsed as a long, or -1 when there is no map, no key, or a value
     * that does not parse; for example "500" gives 500 and "abc" gives -1.
     */
    public long getPermissionIntervalByKey(String key) {

        Map<String, String> dic = this.getPermissionInterval();

        if (dic == null) {
            return -1;
        } else {

            if (dic.containsKey(key)) {
                String value = dic.get(key);
                try {
                    // A null value makes parseLong throw NumberFormatException, which the catch
                    // also maps to -1.
                    return Long.parseLong(value);
                } catch (Exception ex) {
                    return -1;
                }
            } else {
                return -1;
            }

        }
    }

    /**
     * TXImagePagerFragment 图片浏览器 图片数量
     */
    private int mImagePagervCount;

    public int getmImagePagervCount() {
        return mImagePagervCount;
    }

    public void setmImagePagervCount(int mImagePagervCount) {
        this.mImagePagervCount = mImagePagervCount;
    }

    /**
     * TXImagePagerFragment 图片浏览器 图片类型
     */
    private String ImagePagerFragmentImgType;

    public String getImagePagerFragmentImgType() {
        return ImagePagerFragmentImgType;
    }

    public void setImagePagerFragmentImgType(String imgType) {
        this.ImagePagerFragmentImgType = imgType;
    }

    private String mOrdersuccpayluckdraw;

    public String getmOrdersuccpayluckdraw() {
        return mOrdersuccpayluckdraw;
    }

    public void setmOrdersuccpayluckdraw(String mOrdersuccpayluckdraw) {
        this.mOrdersuccpayluckdraw = mOrdersuccpayluckdraw;
    }

    private String mWaitOrdersuccpayluckdrawtips;

    public String getmWaitOrdersuccpayluckdrawtips() {
        return mWaitOrdersuccpayluckdrawtips;
    }

    public void setmWaitOrdersuccpayluckdrawtips(String mWaitOrdersuccpayluckdrawtips) {
        this.mWaitOrdersuccpayluckdrawtips = mWaitOrdersuccpayluckdrawtips;
    }


    private String mGoodsActivityBIcon;
    public String getmGoodsActivityBIcon(){
        return mGoodsActivityBIcon;
    }
    public void setmGoodsActivityBIcon(String img){
        mGoodsActivityBIcon = img;
    }

    private String mNickName;
    public String getmNickName(){
        return mNickName;
    }
    public void setmNickName(String nickName){
        mNickName = nickName;
    }

    private String mMusteditnickname;  //是否跳转修改昵称页面
    public String getmMusteditnickname(){
        return mMusteditnickname;
    }
    public void setmMusteditnickname(String flag){
        mMusteditnickname = flag;
    }

    /**
     * Counts keyed by buyer-show id; the map stays null until the first setBuyerShowEvalNum call.
     */
    private HashMap<String,Integer> buyerShowEvalNum;

    public HashMap<String, Integer> getBuyerShowEvalNum() {
        return buyerShowEvalNum;
    }

    /**
     * Creates the map on first use and overwrites any earlier count for the same id.
     */
    public void setBuyerShowEvalNum(String s_id,int num) {

        if(buyerShowEvalNum == null){
            buyerShowEvalNum = new HashMap<>();
        }

        buyerShowEvalNum.put(s_id,num);
    }

    /**
     * Returns -1 for an unknown id or when nothing has been stored yet.
     */
    public  int getBuyerShowEvalNum(String s_id){

        if(buyerShowEvalNum != null && buyerShowEvalNum.containsKey(s_id)) {
            return buyerShowEvalNum.get(s_id);
        }else {
            return -1;
        }
    }


    // 以逗号分割的id串（例如12,10,15）
    private String buyerShowEvalIsLikeStr;

    /**
     * Reads the persisted string from SpUtil on every call instead of from memory, and turns a
     * null result into "".
     */
    public String getBuyerShowEvalIsLikeStr(Context context){

        String tmpStr = SpUtil.getInstance(context).getString("buyerShowEvalIsLikeStr","");
        return tmpStr != null? tmpStr:"";
    }

    public void savebuyerShowEvalIsLikeByAll(Context context,String saveValue){


        SpUtil.getInstance(context).putString("buyerShowEvalIsLikeStr",saveValue);
    }
    /**
     * Appends evalid unless it is already in the list, then saves the result; for "12,10" and "15"
     * it stores "12,10,15", and for an empty list it stores "15" alone.
     */
    public String savebuyerShowEvalIsLikeByEvalId(Context context,String evalid){

        String oldEvalId  = getBuyerShowEvalIsLikeStr(context);
        String saveEvalId = oldEvalId;
        if(!saveEvalId.equals("")){

          // Wrapping the list in commas makes the contains check match whole ids, so "1" is not
          // found inside ",12,10,".
          String oldEvalId2 = "," + oldEvalId + ",";

          if (!oldEvalId2.contains("," + evalid + ",")){
              saveEvalId = saveEvalId + "," + evalid;
          }
        } else {
            saveEvalId = evalid;
        }
        savebuyerShowEvalIsLikeByAll(context,saveEvalId);

        return saveEvalId;
    }


    /**
     * Removes evalid and saves the list only when the id was present; for "12,10,15" and "10", the
     * wrapped ",12,10,15," becomes ",12,15," and then "12,15".
     */
    public String removebuyerShowEvalIsLikeByEvalId(Context context,String evalid){

        String oldEvalId  = getBuyerShowEvalIsLikeStr(context);
        String saveEvalId = oldEvalId;
        if(!saveEvalId.equals("")){

            String oldEvalId2 = "," + oldEvalId + ",";
            saveEvalId = oldEvalId2;

            if (oldEvalId2.contains("," + evalid + ",")){

                saveEvalId = oldEvalId2.replace("," + evalid + ",",",");

                // Strips the wrapping commas again; when the last id is removed only "," remains,
                // and the list becomes empty.
                if (!saveEvalId.equals("") && !saveEvalId.equals(",")) {
                    saveEvalId = saveEvalId.substring(1,saveEvalId.length() - 1);
                }else{
                    saveEvalId = "";  // 全部去掉
                }
                savebuyerShowEvalIsLikeByAll(context,saveEvalId);
            }
        }

        return saveEvalId;
    }


    /**
     * tmp immediately data dic;
     */
    private Map<String, String> backTopBarDataDic;

    public Map<String, String> getBackTopBarDataDic() {
        return backTopBarDataDic;
    }

    /**
     * Returns "" when the map is absent or lacks the key.
     */
    public String getBackTopBarDataDicByKey(String itemKey) {

        if (null != backTopBarDataDic && backTopBarDataDic.containsKey(itemKey)) {
            return backTopBarDataDic.get(itemKey);
        } else {
            return "";
        }

    }

    public void setBackTopBarDataDicByKv(String k, String v) {
        if (null == backTopBarDataDic) {
            backTopBarDataDic = new HashMap<String, String>();
        }

        backTopBarDataDic.put(k, v);
    }

    /**
     * Drops the whole map; the next setBackTopBarDataDicByKv call creates a fresh one.
     */
    public void removeBackTopBarDataDic() {
        backTopBarDataDic = null;
    }


    //android 唯一标识
    private String androidID;

    public String getAndroidID(){
        return androidID;
    }
    public void setAndroidID(String str){
        androidID  = str;
    }


    //是否是第一次启动app
    private Boolean iSFirstApp;
    /**
     * Null until setiSFirstApp is called, which NorberexApplication does at startup.
     */
    public Boolean getiSFirstApp(){
        return iSFirstApp;
    }

    public  void setiSFirstApp(Boolean flag){
        iSFirstApp = flag;
    }

    // 首页领取优惠劵弹框时消息
    private IndexDialogBean indexDialogBean;

    public IndexDialogBean getIndexDialogBean() {
        return indexDialogBean;
    }

    public void setIndexDialogBean(IndexDialogBean indexDialogBean) {
        this.indexDialogBean = indexDialogBean;
    }


}
