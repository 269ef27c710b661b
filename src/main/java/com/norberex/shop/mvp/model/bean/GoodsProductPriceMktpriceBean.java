/*
 * Same shape as GoodsProductPricePriceBean, inheriting its price under a separate type.
 */
package com.norberex.shop.mvp.model.bean;

public class GoodsProductPriceMktpriceBean extends GoodsProductPricePriceBean {
}
