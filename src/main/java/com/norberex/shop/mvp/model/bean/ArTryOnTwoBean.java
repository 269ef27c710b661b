/*
 * Pairs two ArTryOnBean references, one and two, in one holder; either may be null until its
 * setter runs.
 */
package com.norberex.shop.mvp.model.bean;

public class ArTryOnTwoBean {

    private ArTryOnBean one;
    private ArTryOnBean two;


    public ArTryOnBean getOne() {
        return one;
    }

    public void setOne(ArTryOnBean one) {
        this.one = one;
    }

    public ArTryOnBean getTwo() {
        return two;
    }

    public void setTwo(ArTryOnBean two) {
        this.two = two;
    }
}
