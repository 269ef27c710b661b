/*
 * Holds the totals of a cart being settled: subtotal, discount and score figures as Strings, item
 * quantities and counts as ints, a String-keyed map of SettleAccountsACartGoodsMinBuyBean entries,
 * a list of CartACartGoodsBean goods and a promotion bean. Each accessor reads or replaces one
 * field. No total is recomputed from the goods, so the figures are only as consistent as the
 * values stored.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;
import java.util.Map;

public class SettleAccountsACartBean {

    private String subtotal_consume_score;
    private String subtotal_gain_score;
    /**
     * The subtotal and discount fields are independent Strings. Nothing here checks that a
     * subtotal minus a discount equals any other field, and callers must parse them to do
     * arithmetic.
     */
    private String subtotal;
    private String subtotal_price;
    private String subtotal_discount;
    /**
     * items_quantity and items_count are ints that default to 0, so an unset value cannot be told
     * apart from an empty cart.
     */
    private int items_quantity;
    private int items_count;
    private String discount_amount_prefilter;
    private String discount_amount_order;
    private String discount_amount;
    private String subtotal_prefilter_after;
    /**
     * The _widgets counts are stored separately from items_quantity and items_count and are not
     * summed into them.
     */
    private int items_quantity_widgets;
    private int items_count_widgets;
    /**
     * goods_min_buy is keyed by String, and this class does not tie its entries to the goods list.
     */
    private Map<String, SettleAccountsACartGoodsMinBuyBean> goods_min_buy;
    private List<CartACartGoodsBean> goods;
    private SettleAccountsACartPromotionBean promotion;

    public String getSubtotal_consume_score() {
        return subtotal_consume_score;
    }

    public void setSubtotal_consume_score(String subtotal_consume_score) {
        this.subtotal_consume_score = subtotal_consume_score;
    }

    public String getSubtotal_gain_score() {
        return subtotal_gain_score;
    }

    public void setSubtotal_gain_score(String subtotal_gain_score) {
        this.subtotal_gain_score = subtotal_gain_score;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getSubtotal_price() {
        return subtotal_price;
    }

    public void setSubtotal_price(String subtotal_price) {
        this.subtotal_price = subtotal_price;
    }

    public String getSubtotal_discount() {
        return subtotal_discount;
    }

    public void setSubtotal_discount(String subtotal_discount) {
        this.subtotal_discount = subtotal_discount;
    }

    public int getItems_quantity() {
        return items_quantity;
    }

    public void setItems_quantity(int items_quantity) {
        this.items_quantity = items_quantity;
    }

    public int getItems_count() {
        return items_count;
    }

    public void setItems_count(int items_count) {
        this.items_count = items_count;
    }

    public String getDiscount_amount_prefilter() {
        return discount_amount_prefilter;
    }

    public void setDiscount_amount_prefilter(String discount_amount_prefilter) {
        this.discount_amount_prefilter = discount_amount_prefilter;
    }

    public String getDiscount_amount_order() {
        return discount_amount_order;
    }

    public void setDiscount_amount_order(String discount_amount_order) {
        this.discount_amount_order = discount_amount_order;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getSubtotal_prefilter_after() {
        return subtotal_prefilter_after;
    }

    public void setSubtotal_prefilter_after(String subtotal_prefilter_after) {
        this.subtotal_prefilter_after = subtotal_prefilter_after;
    }

    public int getItems_quantity_widgets() {
        return items_quantity_widgets;
    }

    public void setItems_quantity_widgets(int items_quantity_widgets) {
        this.items_quantity_widgets = items_quantity_widgets;
    }

    public int getItems_count_widgets() {
        return items_count_widgets;
    }

    public void setItems_count_widgets(int items_count_widgets) {
        this.items_count_widgets = items_count_widgets;
    }

    /**
     * Returns the stored map itself, so callers that modify it change what this bean reports.
     */
    public Map<String, SettleAccountsACartGoodsMinBuyBean> getGoods_min_buy() {
        return goods_min_buy;
    }

    public void setGoods_min_buy(Map<String, SettleAccountsACartGoodsMinBuyBean> goods_min_buy) {
        this.goods_min_buy = goods_min_buy;
    }

    /**
     * Returns null until setPromotion is called.
     */
    public SettleAccountsACartPromotionBean getPromotion() {
        return promotion;
    }

    public void setPromotion(SettleAccountsACartPromotionBean promotion) {
        this.promotion = promotion;
    }

    /**
     * Returns null until setGoods is called. The list is shared, not copied.
     */
    public List<CartACartGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<CartACartGoodsBean> goods) {
        this.goods = goods;
    }

}
