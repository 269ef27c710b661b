/*
 * One page of favourite products, held as FavoriteProductsBean items, with its PagerBean paging
 * data; both fields stay null until set.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class FavoriteBean {

    private PagerBean pager;
    private List<FavoriteProductsBean> products;

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public List<FavoriteProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<FavoriteProductsBean> products) {
        this.products = products;
    }


}
