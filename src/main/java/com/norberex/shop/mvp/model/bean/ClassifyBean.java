/*
 * Holds one product listing page: paging data, sort options, a header title, recommendation data
 * and two lists of ProductsBean. The accessors only store and return references.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class ClassifyBean {

    /**
     * Paging state for this listing; it is null until setPager runs.
     */
    private PagerBean pager;
    private OrderByBean orderby;
    private String headerTitle;
    private RecommenDataBean recommendata;
    /**
     * Both this list and goodslstadv hold ProductsBean elements. Either may be null if never set,
     * so check each separately before iterating.
     */
    private List<ProductsBean> products;
    private List<ProductsBean> goodslstadv;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public OrderByBean getOrderby() {
        return orderby;
    }

    public void setOrderby(OrderByBean orderby) {
        this.orderby = orderby;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public List<ProductsBean> getGoodslstadv() {
        return goodslstadv;
    }

    public void setGoodslstadv(List<ProductsBean> goodslstadv) {
        this.goodslstadv = goodslstadv;
    }

    public RecommenDataBean getRecommendata() {
        return recommendata;
    }

    public void setRecommendata(RecommenDataBean recommendata) {
        this.recommendata = recommendata;
    }

}
