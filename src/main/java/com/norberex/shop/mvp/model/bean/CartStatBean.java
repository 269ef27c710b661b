package com.norberex.shop.mvp.model.bean;

/**
 * 购物车 → 商品总价：US$... / 2 Items
 */
public class CartStatBean {
}
