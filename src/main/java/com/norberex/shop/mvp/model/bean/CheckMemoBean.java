package com.norberex.shop.mvp.model.bean;

/**
 * 商品详情 → Gift options →
 * Personalised Note/Invoice ...
 * Say something
 */
public class CheckMemoBean {

    /**
     * Holds the note text. It is null until set, so check before use.
     */
    private String beizhu;

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }
}
