/*
 * Wraps a map from string keys to SettleAccountsACartPromotionOrderBean entries; the map is stored
 * and returned by reference and is null until set.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.Map;

public class SettleAccountsACartPromotionBean {
    private Map<String, SettleAccountsACartPromotionOrderBean> order;

    public Map<String, SettleAccountsACartPromotionOrderBean> getOrder() {
        return order;
    }

    public void setOrder(Map<String, SettleAccountsACartPromotionOrderBean> order) {
        this.order = order;
    }
}
