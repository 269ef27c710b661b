/*
 * Holds one list of ProductsBean entries, and getLst returns null until setLst stores a list.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class RecommenDataBean {


    private List<ProductsBean> lst;



    public List<ProductsBean> getLst() {
        return lst;
    }

    public void setLst(List<ProductsBean> lst) {
        this.lst = lst;
    }



}
