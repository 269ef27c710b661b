/*
 * Aggregates the settlement data at top level: the cart, the order detail, a string-keyed minfo
 * map, the default address, default payment, gift, default promotion order, coupon list,
 * used-coupon strings and a payment list. It also holds an md5_cart_info string and a coupon
 * promotion total. It only stores and returns what it is given, and nothing ties default_payment
 * to payments or coupon_useds to all_coupons. Collections are kept by reference, so modifying a
 * returned list or map changes this bean's state.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;
import java.util.Map;

public class SettleAccountsBean {
    private SettleAccountsACartBean aCart;

    /**
     * The accessor names getaCart and setaCart follow the field name aCart with its lowercase
     * first letter; keep the field and accessor names in step when renaming either.
     */
    public SettleAccountsACartBean getaCart() {
        return aCart;
    }

    public void setaCart(SettleAccountsACartBean aCart) {
        this.aCart = aCart;
    }

    private SettleAccountsOrderDetailBean order_detail;

    public SettleAccountsOrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(SettleAccountsOrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    private Map<String, SettleAccountsMinfolBean> minfo;

    public Map<String, SettleAccountsMinfolBean> getMinfo() {
        return minfo;
    }

    public void setMinfo(Map<String, SettleAccountsMinfolBean> minfo) {
        this.minfo = minfo;
    }

    private SettleAccountsAddrlistBean def_arr_addr;

    public SettleAccountsAddrlistBean getDef_arr_addr() {
        return def_arr_addr;
    }

    public void setDef_arr_addr(SettleAccountsAddrlistBean def_arr_addr) {
        this.def_arr_addr = def_arr_addr;
    }

    private SettleAccountsPaymentsBean default_payment;

    public SettleAccountsPaymentsBean getDefault_payment() {
        return default_payment;
    }

    public void setDefault_payment(SettleAccountsPaymentsBean default_payment) {
        this.default_payment = default_payment;
    }

    private SettleAccountsGiftBean gift;

    public SettleAccountsGiftBean getGift() {
        return gift;
    }

    public void setGift(SettleAccountsGiftBean gift) {
        this.gift = gift;
    }

    private SettleAccountsPromotionDefaultOrderBean promotion_default_order;

    public SettleAccountsPromotionDefaultOrderBean getPromotion_default_order() {
        return promotion_default_order;
    }

    public void setPromotion_default_order(SettleAccountsPromotionDefaultOrderBean promotion_default_order) {
        this.promotion_default_order = promotion_default_order;
    }

    private List<SettleAccountsCouponListBean> all_coupons;

    public List<SettleAccountsCouponListBean> getAll_coupons() {
        return all_coupons;
    }

    public void setAll_coupons(List<SettleAccountsCouponListBean> all_coupons) {
        this.all_coupons = all_coupons;
    }

    /**
     * md5_cart_info is an opaque string here; this class neither computes nor checks any hash.
     */
    private String md5_cart_info;

    public String getMd5_cart_info() {
        return md5_cart_info;
    }

    public void setMd5_cart_info(String md5_cart_info) {
        this.md5_cart_info = md5_cart_info;
    }

    private String coupon_promotion_total;

    public String getCoupon_promotion_total() {
        return coupon_promotion_total;
    }

    public void setCoupon_promotion_total(String coupon_promotion_total) {
        this.coupon_promotion_total = coupon_promotion_total;
    }

    private List<String> coupon_useds;

    public List<String> getCoupon_useds() {
        return coupon_useds;
    }

    public void setCoupon_useds(List<String> coupon_useds) {
        this.coupon_useds = coupon_useds;
    }

    /**
     * payments is typed as a list of PaymentsBean, not the SettleAccountsPaymentsBean type used
     * for default_payment.
     */
    private List<PaymentsBean> payments;

    public List<PaymentsBean> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentsBean> payments) {
        this.payments = payments;
    }
}
