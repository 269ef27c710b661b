/*
 * Wraps one page of BuyerShowEvalBean comments with a PagerModelBean and a totalnum count. lst can
 * be null until set, and totalnum reads 0 when unset.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class BuyerShowEvalLstGsonBean {
    private PagerModelBean pager;
    private int totalnum;
    private List<BuyerShowEvalBean> lst;

    public PagerModelBean getPager() {
        return pager;
    }

    public void setPager(PagerModelBean pager) {
        this.pager = pager;
    }


    public List<BuyerShowEvalBean> getLst() {
        return lst;
    }

    public void setLst(List<BuyerShowEvalBean> lst) {
        this.lst = lst;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

}
