/*
 * Describes one cart line item: product and goods ids, price and subtotal text, quantity, image,
 * spec lines and status, held as elements of CartACartBean's goods list. Only buy_store and number
 * are int; every amount stays a String, so arithmetic on prices needs parsing first, and the
 * accessors do no conversion.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class CartACartGoodsBean {

    private String product_id;
    private String goods_id;
    /**
     * Price text such as "12.50" must go through something like Double.parseDouble before use;
     * multiplying it by number, for example 12.50 × 2, gives 25.00 only after that conversion.
     */
    private String buy_price;
    private String subtotal;
    private String gain_score;
    /**
     * An int defaults to 0 when never set, so an absent value cannot be told apart from a real
     * zero.
     */
    private int buy_store;
    private int number;
    private String name;
    private String subtotal_gain_score;
    private String subtotal_prefilter_after;
    /**
     * Typed Object like the cart-level gift, so callers must check its runtime type before use.
     */
    private Object gift;
    private String default_image;
    private String obj_ident;
    private String type_id;
    private String handinch;
    private String status;
    /**
     * Each element is one line of spec text; the list is null if never set.
     */
    private List<String> spec_info;
    private String handarr;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getGain_score() {
        return gain_score;
    }

    public void setGain_score(String gain_score) {
        this.gain_score = gain_score;
    }

    public int getBuy_store() {
        return buy_store;
    }

    public void setBuy_store(int buy_store) {
        this.buy_store = buy_store;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        // Accepts any int, including zero or negative values; no range check is done here.
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtotal_gain_score() {
        return subtotal_gain_score;
    }

    public void setSubtotal_gain_score(String subtotal_gain_score) {
        this.subtotal_gain_score = subtotal_gain_score;
    }

    public String getSubtotal_prefilter_after() {
        return subtotal_prefilter_after;
    }

    public void setSubtotal_prefilter_after(String subtotal_prefilter_after) {
        this.subtotal_prefilter_after = subtotal_prefilter_after;
    }

    public Object getGift() {
        return gift;
    }

    public void setGift(Object gift) {
        this.gift = gift;
    }

    public String getDefault_image() {
        return default_image;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }

    public String getObj_ident() {
        return obj_ident;
    }

    public void setObj_ident(String obj_ident) {
        this.obj_ident = obj_ident;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getHandinch() {
        return handinch;
    }

    public void setHandinch(String handinch) {
        this.handinch = handinch;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(List<String> spec_info) {
        this.spec_info = spec_info;
    }

    public String getHandarr() {
        return handarr;
    }

    public void setHandarr(String handarr) {
        this.handarr = handarr;
    }

}
