/*
 * Adds nothing to IndexBannerBean, giving it another type name.
 */
package com.norberex.shop.mvp.model.bean;

public class IndexThreeAdPicBean extends IndexBannerBean {
}
