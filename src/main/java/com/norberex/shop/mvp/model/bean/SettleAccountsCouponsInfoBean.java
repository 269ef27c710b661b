/*
 * Inherits all of CouponBean.CouponsInfoBean unchanged under a settlement-specific type name.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsCouponsInfoBean extends CouponBean.CouponsInfoBean {
}
