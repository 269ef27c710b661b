/*
 * Wraps one ReceivingAddressBean, set in the constructor and replaceable through setBean; the bean
 * is stored as given, null included.
 */
package com.norberex.shop.mvp.ui.event;

import com.norberex.shop.mvp.model.bean.ReceivingAddressBean;

public class SelectedReceivingEvent {
    private ReceivingAddressBean bean;

    public SelectedReceivingEvent(ReceivingAddressBean bean) {
        this.bean = bean;
    }

    public ReceivingAddressBean getBean() {
        return bean;
    }

    public void setBean(ReceivingAddressBean bean) {
        this.bean = bean;
    }
}
