/*
 * Inherits all of CouponBean.TimeBean unchanged under a settlement-specific type name.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsCouponsTimeBean extends CouponBean.TimeBean {
}
