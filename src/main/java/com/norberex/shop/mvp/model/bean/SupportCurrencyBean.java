/*
 * Holds a currency entry and one extra setting string, both as raw text with accessors.
 */
package com.norberex.shop.mvp.model.bean;

public class SupportCurrencyBean {

    /**
     * CNY : ￥|1.00
     * hb_fq_seller_percent :
     */

    private String CNY;
    /**
     * May be empty, as the sample shows.
     */
    private String hb_fq_seller_percent;

    public String getCNY() {
        return CNY;
    }

    public void setCNY(String CNY) {
        this.CNY = CNY;
    }

    public String getHb_fq_seller_percent() {
        return hb_fq_seller_percent;
    }

    public void setHb_fq_seller_percent(String hb_fq_seller_percent) {
        this.hb_fq_seller_percent = hb_fq_seller_percent;
    }
}
