/*
 * Carries one buyer-show entry as plain fields and implements Parcelable, so it can be flattened
 * into a Parcel and rebuilt from one. writeToParcel and the Parcel constructor together set the
 * wire format. They walk the fields in the same fixed order: nineteen Strings, then two ints, then
 * a typed list. CREATOR is the entry point Android uses to call that constructor. Any field added
 * or reordered has to be changed in both methods at the same position, or every value after it
 * will be read into the wrong field.
 */
package com.norberex.shop.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuyerShowBean implements Parcelable {
    private String s_id;
    private String cat_id;
    private String goods_id;
    private String author;
    private String author_headurl;
    private String comment;
    private String ct;
    private String like_total;
    private String video_id;
    private String ali_video_id;
    /**
     * CoverURL starts with a capital letter, unlike the other snake_case fields. Its getter and
     * setter follow that spelling, so renaming it touches both accessors and the Parcel order
     * stays the same.
     */
    private String CoverURL;
    private String time;
    private String cat_name;
    private String name;
    private String price;
    private String image_default_id;
    private String image_experience;
    private String isfav;
    private String goods_default_image;
    /**
     * is_like and eval_total are ints, so they read 0 rather than null when never set, and they
     * are written with writeInt rather than writeString.
     */
    private int is_like;
    private int eval_total;
    /**
     * The element type must be Parcelable with a CREATOR, because writeTypedList and
     * createTypedArrayList below use BuyerShowImageInfoBean.CREATOR to write and rebuild each
     * element.
     */
    private List<BuyerShowImageInfoBean> image_info;

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_headurl() {
        return author_headurl;
    }

    public void setAuthor_headurl(String author_headurl) {
        this.author_headurl = author_headurl;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getLike_total() {
        return like_total;
    }

    public void setLike_total(String like_total) {
        this.like_total = like_total;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getAli_video_id() {
        return ali_video_id;
    }

    public void setAli_video_id(String ali_video_id) {
        this.ali_video_id = ali_video_id;
    }

    public String getCoverURL() {
        return CoverURL;
    }

    public void setCoverURL(String CoverURL) {
        this.CoverURL = CoverURL;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage_default_id() {
        return image_default_id;
    }

    public void setImage_default_id(String image_default_id) {
        this.image_default_id = image_default_id;
    }

    public String getImage_experience() {
        return image_experience;
    }

    public void setImage_experience(String image_experience) {
        this.image_experience = image_experience;
    }

    public String getIsfav() {
        return isfav;
    }

    public void setIsfav(String isfav) {
        this.isfav = isfav;
    }

    public String getGoods_default_image() {
        return goods_default_image;
    }

    public void setGoods_default_image(String goods_default_image) {
        this.goods_default_image = goods_default_image;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public List<BuyerShowImageInfoBean> getImage_info() {
        return image_info;
    }

    public void setImage_info(List<BuyerShowImageInfoBean> image_info) {
        this.image_info = image_info;
    }

    public int getEval_total() {
        return eval_total;
    }

    public void setEval_total(int eval_total) {
        this.eval_total = eval_total;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.s_id);
        dest.writeString(this.cat_id);
        dest.writeString(this.goods_id);
        dest.writeString(this.author);
        dest.writeString(this.author_headurl);
        dest.writeString(this.comment);
        dest.writeString(this.ct);
        dest.writeString(this.like_total);
        dest.writeString(this.video_id);
        dest.writeString(this.ali_video_id);
        dest.writeString(this.CoverURL);
        dest.writeString(this.time);
        dest.writeString(this.cat_name);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.image_default_id);
        dest.writeString(this.image_experience);
        dest.writeString(this.isfav);
        dest.writeString(this.goods_default_image);
        dest.writeInt(this.is_like);
        dest.writeInt(this.eval_total);
        // Android's writeTypedList writes a -1 length for a null list, and createTypedArrayList
        // turns that back into null. So a null image_info survives the round trip as null, not as
        // an empty list.
        dest.writeTypedList(this.image_info);
    }

    /**
     * An explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes the implicit default one. Code that builds the bean field by field uses it.
     */
    public BuyerShowBean() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. It is protected and is
     * reached through CREATOR.createFromParcel.
     */
    protected BuyerShowBean(Parcel in) {
        this.s_id = in.readString();
        this.cat_id = in.readString();
        this.goods_id = in.readString();
        this.author = in.readString();
        this.author_headurl = in.readString();
        this.comment = in.readString();
        this.ct = in.readString();
        this.like_total = in.readString();
        this.video_id = in.readString();
        this.ali_video_id = in.readString();
        this.CoverURL = in.readString();
        this.time = in.readString();
        this.cat_name = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.image_default_id = in.readString();
        this.image_experience = in.readString();
        this.isfav = in.readString();
        this.goods_default_image = in.readString();
        this.is_like = in.readInt();
        this.eval_total = in.readInt();
        // Rebuilds each list element through BuyerShowImageInfoBean.CREATOR. This must remain the
        // last read, because the list is the last value written.
        this.image_info = in.createTypedArrayList(BuyerShowImageInfoBean.CREATOR);
    }

    /**
     * Parcelable needs a public static final field named CREATOR. Android looks it up by that name
     * to rebuild instances from a Parcel.
     */
    public static final Creator<BuyerShowBean> CREATOR = new Creator<BuyerShowBean>() {
        @Override
        public BuyerShowBean createFromParcel(Parcel source) {
            return new BuyerShowBean(source);
        }

        @Override
        public BuyerShowBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The Parcel
            // framework fills them in.
            return new BuyerShowBean[size];
        }
    };
}
