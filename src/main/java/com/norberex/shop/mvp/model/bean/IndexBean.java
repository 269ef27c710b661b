/*
 * Gathers several independent sections that Gson reads from one JSON object into lists, maps, a
 * nested bean and a string. A list or map getter returns the very object Gson built, so changes
 * through it reach this bean. Any missing key leaves its field null, and callers must check each
 * section on its own.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class IndexBean {
    /**
     * bannerList comes from a JSON object, not an array, so each banner is keyed by its property
     * name. With Gson's default map, iteration follows the order of the keys in the JSON.
     */
    private Map<String, IndexBannerBean> bannerList;
    private List<IndexCussetListBean> imgcussetList;
    /**
     * The JSON key IndexThreeAdPic starts with a capital letter and differs from the field name,
     * so this annotation is what links them. Without it the field would stay null.
     */
    @SerializedName("IndexThreeAdPic")
    private IndexThreeAdPicBean indexThreeAdPici;
    private List<BuyerShowBean> buyershow;
    private List<IndexNewArrivalBean> newproductsale;
    private List<IndexOrnamentsBean> hotproductsale;
    /**
     * aliplayauth and indexVideo are separate keys. indexVideo maps string names to string values
     * exactly as they appear in its JSON object.
     */
    private String aliplayauth;
    private Map<String, String> indexVideo;

    public Map<String, IndexBannerBean> getBannerList() {
        return bannerList;
    }

    public List<BuyerShowBean> getBuyershow() {
        return buyershow;
    }

    public void setBuyershow(List<BuyerShowBean> buyershow) {
        this.buyershow = buyershow;
    }

    public void setBannerList(Map<String, IndexBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public IndexThreeAdPicBean getIndexThreeAdPici() {
        return indexThreeAdPici;
    }

    public void setIndexThreeAdPici(IndexThreeAdPicBean indexThreeAdPici) {
        this.indexThreeAdPici = indexThreeAdPici;
    }

    public List<IndexCussetListBean> getImgcussetList() {
        return imgcussetList;
    }

    public void setImgcussetList(List<IndexCussetListBean> imgcussetList) {
        this.imgcussetList = imgcussetList;
    }

    public List<IndexNewArrivalBean> getNewproductsale() {
        return newproductsale;
    }

    public void setNewproductsale(List<IndexNewArrivalBean> newproductsale) {
        this.newproductsale = newproductsale;
    }

    public List<IndexOrnamentsBean> getHotproductsale() {
        return hotproductsale;
    }

    public void setHotproductsale(List<IndexOrnamentsBean> hotproductsale) {
        this.hotproductsale = hotproductsale;
    }

    public String getAliplayauth() {
        return aliplayauth;
    }

    public void setAliplayauth(String aliplayauth) {
        this.aliplayauth = aliplayauth;
    }

    public Map<String, String> getIndexVideo() {
        return indexVideo;
    }

    public void setIndexVideo(Map<String, String> indexVideo) {
        this.indexVideo = indexVideo;
    }
}
