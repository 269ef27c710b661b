/*
 * One product review: author, goods_point score as a string, comment text and a list of image
 * strings, which is null if the response had none.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class CommodityReviewBean {

    private String author;
    private String goods_point;
    private String comment;
    private List<String> image_info;

    public String getAuthor() {
        return author;
    }

    public String getGoods_point() {
        return goods_point;
    }

    public String getComment() {
        return comment;
    }

    public List<String> getImage_info() {
        return image_info;
    }
}
