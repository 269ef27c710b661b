/*
 * Holds one order as plain values: scalar fields for amounts, flags, times and identifiers, plus
 * nested beans for payment info, shipping, consignee, status detail and trackers, a String-keyed
 * map of goods items and a list of products. No method computes, validates or converts anything.
 * Each getter returns its field as last stored, and each setter overwrites it. Nothing keeps
 * related fields consistent with one another, so code that updates one of them must update the
 * others itself.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;
import java.util.Map;

public class OrderBean {

    private String order_id;
    /**
     * Amounts are kept as Strings, not numbers, so the caller must parse them before doing
     * arithmetic. A null or non-numeric value passes through untouched and only fails where it is
     * parsed. total_amount, cur_amount, cost_item, cost_tax, discount and payed are stored
     * independently and are never recomputed from one another here.
     */
    private String total_amount;
    private String cur_amount;
    /**
     * pay_status and ship_status are separate free-form Strings. The class defines no allowed
     * values, and setting either one has no effect on status, order_status or other_status.
     */
    private String pay_status;
    private String ship_status;
    private String is_delivery;
    /**
     * createtime and create_time_stamp are both Strings with no conversion between them. Setting
     * one leaves the other as it was, which is null if it was never set.
     */
    private String createtime;
    private String last_modified;
    private String member_id;
    private String status;
    private String confirm;
    private String weight;
    private String title;
    private String itemnum;
    private String ip;
    private String cost_item;
    private String is_tax;
    private String cost_tax;
    /**
     * tax_title, currency, addon and referer are typed Object, so any value can be stored. Callers
     * must check the runtime type before casting, or the cast throws a ClassCastException.
     */
    private Object tax_title;
    private Object currency;
    private String cur_rate;
    private String score_u;
    private String score_g;
    private String discount;
    private String pmt_goods;
    private String pmt_order;
    private String payed;
    private String disabled;
    private String mark_type;
    private String extend;
    private String order_refer;
    private Object addon;
    private String source;
    private Object referer;
    private String logi_no;
    private String other_status;
    private String order_site_status;
    /**
     * step is the only primitive field, so an order whose step was never set reads as 0 rather
     * than null. Callers cannot tell an explicit 0 from an unset value, and no range is checked on
     * the values it accepts.
     */
    private int step;
    private String payment;
    private String create_time_stamp;
    /**
     * is_discuss： 是否评论
     * is_shaidan： 是否晒单
     */
    private String is_discuss;
    /**
     * Like is_discuss, this flag is a String rather than a boolean, so the caller decides which
     * text counts as true. An unset flag is null.
     */
    private String is_shaidan;

    /**
     * The nested beans start out null and stay null until their setter is called. Every reader of
     * payinfo, shipping, consignee, order_status and trackers therefore needs a null check.
     */
    private OrderPayInfoBean payinfo;
    private OrderShippingBean shipping;
    private OrderConsigneeBean consignee;
    private OrderStatusBean order_status;
    /**
     * goods_items is keyed by String. Its iteration order, and whether keys may be null, depend on
     * the Map implementation handed to the setter, not on this class.
     */
    private Map<String, OrderGoodsItemBean> goods_items;
    /**
     * products is a separate list from goods_items, and the class does not link entries in one to
     * entries in the other.
     */
    private List<OrderProductsBean> products;
    private TrackersBean trackers;

    public String getOrder_id() {
        return order_id;
    }

    /**
     * Accepts null or an empty String. No format is checked, so an order id is only as valid as
     * the value set here.
     */
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getCur_amount() {
        return cur_amount;
    }

    public void setCur_amount(String cur_amount) {
        this.cur_amount = cur_amount;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getShip_status() {
        return ship_status;
    }

    public void setShip_status(String ship_status) {
        this.ship_status = ship_status;
    }

    public String getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemnum() {
        return itemnum;
    }

    public void setItemnum(String itemnum) {
        this.itemnum = itemnum;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCost_item() {
        return cost_item;
    }

    public void setCost_item(String cost_item) {
        this.cost_item = cost_item;
    }

    public String getIs_tax() {
        return is_tax;
    }

    public void setIs_tax(String is_tax) {
        this.is_tax = is_tax;
    }

    public String getCost_tax() {
        return cost_tax;
    }

    public void setCost_tax(String cost_tax) {
        this.cost_tax = cost_tax;
    }

    public Object getTax_title() {
        return tax_title;
    }

    public void setTax_title(Object tax_title) {
        this.tax_title = tax_title;
    }

    public Object getCurrency() {
        return currency;
    }

    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    public String getCur_rate() {
        return cur_rate;
    }

    public void setCur_rate(String cur_rate) {
        this.cur_rate = cur_rate;
    }

    public String getScore_u() {
        return score_u;
    }

    public void setScore_u(String score_u) {
        this.score_u = score_u;
    }

    public String getScore_g() {
        return score_g;
    }

    public void setScore_g(String score_g) {
        this.score_g = score_g;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPmt_goods() {
        return pmt_goods;
    }

    public void setPmt_goods(String pmt_goods) {
        this.pmt_goods = pmt_goods;
    }

    public String getPmt_order() {
        return pmt_order;
    }

    public void setPmt_order(String pmt_order) {
        this.pmt_order = pmt_order;
    }

    public String getPayed() {
        return payed;
    }

    public void setPayed(String payed) {
        this.payed = payed;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getMark_type() {
        return mark_type;
    }

    public void setMark_type(String mark_type) {
        this.mark_type = mark_type;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getOrder_refer() {
        return order_refer;
    }

    public void setOrder_refer(String order_refer) {
        this.order_refer = order_refer;
    }

    public Object getAddon() {
        return addon;
    }

    public void setAddon(Object addon) {
        this.addon = addon;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Object getReferer() {
        return referer;
    }

    public void setReferer(Object referer) {
        this.referer = referer;
    }

    public String getLogi_no() {
        return logi_no;
    }

    public void setLogi_no(String logi_no) {
        this.logi_no = logi_no;
    }

    public String getOther_status() {
        return other_status;
    }

    public void setOther_status(String other_status) {
        this.other_status = other_status;
    }

    public String getOrder_site_status() {
        return order_site_status;
    }

    public void setOrder_site_status(String order_site_status) {
        this.order_site_status = order_site_status;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getCreate_time_stamp() {
        return create_time_stamp;
    }

    public void setCreate_time_stamp(String create_time_stamp) {
        this.create_time_stamp = create_time_stamp;
    }

    public String getIs_discuss() {
        return is_discuss;
    }

    public void setIs_discuss(String is_discuss) {
        this.is_discuss = is_discuss;
    }

    public String getIs_shaidan() {
        return is_shaidan;
    }

    public void setIs_shaidan(String is_shaidan) {
        this.is_shaidan = is_shaidan;
    }

    /**
     * Returns null until setPayinfo is called. The returned bean is shared, so changing its fields
     * changes this order's payment info.
     */
    public OrderPayInfoBean getPayinfo() {
        return payinfo;
    }

    public void setPayinfo(OrderPayInfoBean payinfo) {
        this.payinfo = payinfo;
    }

    public OrderShippingBean getShipping() {
        return shipping;
    }

    public void setShipping(OrderShippingBean shipping) {
        this.shipping = shipping;
    }

    public OrderConsigneeBean getConsignee() {
        return consignee;
    }

    public void setConsignee(OrderConsigneeBean consignee) {
        this.consignee = consignee;
    }

    public OrderStatusBean getOrder_status() {
        return order_status;
    }

    public void setOrder_status(OrderStatusBean order_status) {
        this.order_status = order_status;
    }

    /**
     * Returns the map object itself, not a copy, so changes made by the caller are seen by every
     * later reader of this bean.
     */
    public Map<String, OrderGoodsItemBean> getGoods_items() {
        return goods_items;
    }

    /**
     * Stores the given reference as is. Later changes made to that map through the caller's
     * reference show up here, and passing null makes getGoods_items return null.
     */
    public void setGoods_items(Map<String, OrderGoodsItemBean> goods_items) {
        this.goods_items = goods_items;
    }

    /**
     * Returns the stored list itself, so adding or removing entries changes the products this
     * order reports.
     */
    public List<OrderProductsBean> getProducts() {
        return products;
    }

    /**
     * Keeps the caller's list reference without copying. Null is accepted and is returned later by
     * getProducts.
     */
    public void setProducts(List<OrderProductsBean> products) {
        this.products = products;
    }

    /**
     * Returns null until setTrackers has been called.
     */
    public TrackersBean getTrackers() {
        return trackers;
    }

    public void setTrackers(TrackersBean trackers) {
        this.trackers = trackers;
    }

}
