/*
 * One product entry in a list that mixes item types. It implements MultiItemEntity so the adapter
 * chooses a layout from itemType, and it adds spanSize, goods id, link, image URL, both prices,
 * name and target, all read-only.
 */
package com.norberex.shop.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProductsBean implements MultiItemEntity {

    private int itemType;
    private int spanSize;
    private String goodsId;
    private String link;
    private String imageUrl;
    private String price;
    private String mktprice;
    private String name;
    private String target;

    public int getSpanSize() {
        return spanSize;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getMktprice() {
        return mktprice;
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    /**
     * The adapter library calls this to pick the view type; with no setter, itemType keeps the
     * value it was parsed with.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
