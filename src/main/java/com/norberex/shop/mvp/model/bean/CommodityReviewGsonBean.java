/*
 * One page of product reviews: the pager, the review list, and a nested goods_point object whose
 * avg_num is kept as a string.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class CommodityReviewGsonBean {

    private PagerBean pager;
    private List<CommodityReviewBean> data;
    private GoodsPointBean goods_point;

    public PagerBean getPager() {
        return pager;
    }

    public List<CommodityReviewBean> getData() {
        return data;
    }

    public GoodsPointBean getGoods_point() {
        return goods_point;
    }

    public static class GoodsPointBean {

        private String avg_num;

        public String getAvg_num() {
            return avg_num;
        }
    }
}
