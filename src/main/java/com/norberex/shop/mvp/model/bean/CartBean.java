/*
 * Top-level cart result pairing the CartACartBean snapshot with a list of Integer handinchs
 * values; both stay null until their setters run.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class CartBean {

    private CartACartBean aCart;
    private List<Integer> handinchs;

    public CartACartBean getaCart() {
        return aCart;
    }

    public void setaCart(CartACartBean aCart) {
        this.aCart = aCart;
    }

    public List<Integer> getHandinchs() {
        return handinchs;
    }

    public void setHandinchs(List<Integer> handinchs) {
        this.handinchs = handinchs;
    }

}
