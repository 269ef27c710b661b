/*
 * Collects many loosely typed settings into one object whose fields are filled through Gson.
 * Values are mostly Strings, lists of Strings, or String-to-String maps, and one IndexDialogBean
 * is nested inside. The bean does no validation or conversion. Every getter returns the stored
 * reference itself, so a caller that changes a returned list or map changes the bean as well. Any
 * field missing from the input keeps its Java default, which is null for every field here.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AssetBean {

    /**
     * The SerializedName annotation makes Gson read and write this field under the key
     * index_dialog instead of the Java field name. Renaming the field alone therefore does not
     * change the JSON key.
     */
    @SerializedName("index_dialog")
    private IndexDialogBean indexDialog;
    private String goodsActivityIcon;
    /**
     * Fields whose names end in State or Type, and the pager count, are kept as raw text. Code
     * that compares them or treats them as numbers must parse them itself and handle null.
     */
    private String goodsActivityIconState;
    private String goodsdetailMarketingState;
    private String goodsdetailMarketingTitle;
    private String menuStyle;
    private String welcomeAdImageState;
    /**
     * This is the boxed Long rather than long, so it stays null when no value arrives. Unboxing it
     * without a null check would throw NullPointerException.
     */
    private Long welcomeUpdateTime;
    private String consultSystem;
    private String imagePagervCount;
    private String imagePagerFimgType;
    /**
     * The list fields keep whatever element order the source gives. Nothing here pairs them up,
     * for example menuIcons with menuIconsSel, so code that indexes one list by another list's
     * position must check both sizes itself.
     */
    private List<String> goodsdetailMarketingColor;
    private List<String> menuBarTintColor;
    private List<String> menuIcons;
    private List<String> menuIconsSel;
    private List<String> menuTintColor;
    private List<String> welcomeAdPlusImages;
    private List<String> welcomeAdXImages;
    /**
     * Both map fields are String to String, so any value in them has to be converted by the code
     * that reads it.
     */
    private Map<String, String> hideCat;
    private Map<String, String> permissionInterval;
    private String ordersuccpayluckdraw;
    private String goodsActivityBIcon;

    public String getGoodsActivityIcon() {
        return goodsActivityIcon;
    }

    public void setGoodsActivityIcon(String goodsActivityIcon) {
        this.goodsActivityIcon = goodsActivityIcon;
    }

    public String getGoodsActivityIconState() {
        return goodsActivityIconState;
    }

    public void setGoodsActivityIconState(String goodsActivityIconState) {
        this.goodsActivityIconState = goodsActivityIconState;
    }

    public List<String> getGoodsdetailMarketingColor() {
        return goodsdetailMarketingColor;
    }

    public void setGoodsdetailMarketingColor(List<String> goodsdetailMarketingColor) {
        this.goodsdetailMarketingColor = goodsdetailMarketingColor;
    }

    public String getGoodsdetailMarketingState() {
        return goodsdetailMarketingState;
    }

    public void setGoodsdetailMarketingState(String goodsdetailMarketingState) {
        this.goodsdetailMarketingState = goodsdetailMarketingState;
    }

    public String getGoodsdetailMarketingTitle() {
        return goodsdetailMarketingTitle;
    }

    public void setGoodsdetailMarketingTitle(String goodsdetailMarketingTitle) {
        this.goodsdetailMarketingTitle = goodsdetailMarketingTitle;
    }

    public List<String> getMenuBarTintColor() {
        return menuBarTintColor;
    }

    public void setMenuBarTintColor(List<String> menuBarTintColor) {
        this.menuBarTintColor = menuBarTintColor;
    }

    public List<String> getMenuIcons() {
        return menuIcons;
    }

    public void setMenuIcons(List<String> menuIcons) {
        this.menuIcons = menuIcons;
    }

    public List<String> getMenuIconsSel() {
        return menuIconsSel;
    }

    public void setMenuIconsSel(List<String> menuIconsSel) {
        this.menuIconsSel = menuIconsSel;
    }

    public String getMenuStyle() {
        return menuStyle;
    }

    public void setMenuStyle(String menuStyle) {
        this.menuStyle = menuStyle;
    }

    public List<String> getMenuTintColor() {
        return menuTintColor;
    }

    public void setMenuTintColor(List<String> menuTintColor) {
        this.menuTintColor = menuTintColor;
    }

    public String getWelcomeAdImageState() {
        return welcomeAdImageState;
    }

    public void setWelcomeAdImageState(String welcomeAdImageState) {
        this.welcomeAdImageState = welcomeAdImageState;
    }

    public List<String> getWelcomeAdPlusImages() {
        return welcomeAdPlusImages;
    }

    public void setWelcomeAdPlusImages(List<String> welcomeAdPlusImages) {
        this.welcomeAdPlusImages = welcomeAdPlusImages;
    }

    public List<String> getWelcomeAdXImages() {
        return welcomeAdXImages;
    }

    public void setWelcomeAdXImages(List<String> welcomeAdXImages) {
        this.welcomeAdXImages = welcomeAdXImages;
    }

    public Long getWelcomeUpdateTime() {
        return welcomeUpdateTime;
    }

    public void setWelcomeUpdateTime(Long welcomeUpdateTime) {
        this.welcomeUpdateTime = welcomeUpdateTime;
    }

    public String getConsultSystem() {
        return consultSystem;
    }

    public void setConsultSystem(String consultSystem) {
        this.consultSystem = consultSystem;
    }

    public String getImagePagervCount() {
        return imagePagervCount;
    }

    public void setImagePagervCount(String imagePagervCount) {
        this.imagePagervCount = imagePagervCount;
    }

    public String getImagePagerFimgType() {
        return imagePagerFimgType;
    }

    public void setImagePagerFimgType(String imagePagerFimgType) {
        this.imagePagerFimgType = imagePagerFimgType;
    }

    public Map<String, String> getHideCat() {
        return hideCat;
    }

    public void setHideCat(Map<String, String> hideCat) {
        this.hideCat = hideCat;
    }

    public Map<String, String> getPermissionInterval() {
        return permissionInterval;
    }

    public void setPermissionInterval(Map<String, String> permissionInterval) {
        this.permissionInterval = permissionInterval;
    }

    public String getOrdersuccpayluckdraw() {
        return ordersuccpayluckdraw;
    }

    public void setOrdersuccpayluckdraw(String ordersuccpayluckdraw) {
        this.ordersuccpayluckdraw = ordersuccpayluckdraw;
    }

    public String getGoodsActivityBIcon() {
        return goodsActivityBIcon;
    }

    public void setGoodsActivityBIcon(String goodsActivityBIcon) {
        this.goodsActivityBIcon = goodsActivityBIcon;
    }

    public IndexDialogBean getIndexDialog() {
        return indexDialog;
    }

    public void setIndexDialog(IndexDialogBean indexDialog) {
        this.indexDialog = indexDialog;
    }

}
