/*
 * Local database row for a recently browsed product, mapped by greenDAO: a Long primary key plus
 * goods id and image URL, with the full-field and no-argument constructors greenDAO's generated
 * code uses.
 */
package com.norberex.shop.mvp.model.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 最近浏览的商品（本地数据库）
 */
@Entity
public class FinalBrowseBean {

    /**
     * A Long rather than long so it can be null; greenDAO treats a null key on insert as a new row
     * and assigns the key.
     */
    @Id
    private Long id;
    private String goodsId;
    private String imageUrl;

    public FinalBrowseBean(Long id, String goodsId, String imageUrl) {
        this.id = id;
        this.goodsId = goodsId;
        this.imageUrl = imageUrl;
    }

    public FinalBrowseBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
