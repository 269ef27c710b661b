package com.norberex.shop.mvp.model.bean;

/**
 * 商品详情 → 查看类型 Like：
 * Is this item in your wish list ? 如果true -：loved | 否则-：like
 */
public class CheckGoodsisFavBean {
}
