/*
 * Image entry of a buyer show that implements Parcelable, so it can travel in a Bundle or Intent;
 * width and height stay strings as received.
 */
package com.norberex.shop.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyerShowImageInfoBean implements Parcelable {

    private String image;
    private String width;
    private String height;
    private String videoId;
    private String sId;
    private String ct;
    private int index;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, six strings
        // and then the int; a new field has to go at the same position in both.
        dest.writeString(this.image);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeString(this.videoId);
        dest.writeString(this.sId);
        dest.writeString(this.ct);
        dest.writeInt(this.index);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit
     * no-argument one.
     */
    public BuyerShowImageInfoBean() {
    }

    protected BuyerShowImageInfoBean(Parcel in) {
        this.image = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.videoId = in.readString();
        this.sId = in.readString();
        this.ct = in.readString();
        this.index = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances from a Parcel;
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<BuyerShowImageInfoBean> CREATOR = new Creator<BuyerShowImageInfoBean>() {
        @Override
        public BuyerShowImageInfoBean createFromParcel(Parcel source) {
            return new BuyerShowImageInfoBean(source);
        }

        @Override
        public BuyerShowImageInfoBean[] newArray(int size) {
            return new BuyerShowImageInfoBean[size];
        }
    };
}
