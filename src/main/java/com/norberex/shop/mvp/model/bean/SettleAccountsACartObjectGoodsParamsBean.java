/*
 * Holds a goods entry's parameters: goods and product ids as strings, a nested ExtendsParamsBean
 * with a single handinch string, and an adjunct list of untyped objects. Every accessor stores and
 * returns references exactly as given.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class SettleAccountsACartObjectGoodsParamsBean {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    private String product_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    private ExtendsParamsBean extends_params;

    public ExtendsParamsBean getExtends_params() {
        return extends_params;
    }

    public void setExtends_params(ExtendsParamsBean extends_params) {
        this.extends_params = extends_params;
    }

    /**
     * Static nested class, so it can be created without an instance of the outer bean.
     */
    public static class ExtendsParamsBean {
        private String handinch;

        public String getHandinch() {
            return handinch;
        }

        public void setHandinch(String handinch) {
            this.handinch = handinch;
        }
    }

    /**
     * List<Object> carries no element type, so each element needs a runtime type check before it
     * is cast. The field is null until set.
     */
    private List<Object> adjunct;

    public List<Object> getAdjunct() {
        return adjunct;
    }

    public void setAdjunct(List<Object> adjunct) {
        this.adjunct = adjunct;
    }
}
