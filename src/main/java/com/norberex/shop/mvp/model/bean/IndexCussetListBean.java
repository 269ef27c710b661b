/*
 * Adds nothing to IndexBannerBean; it is the same shape under its own type.
 */
package com.norberex.shop.mvp.model.bean;

public class IndexCussetListBean extends IndexBannerBean {
}
