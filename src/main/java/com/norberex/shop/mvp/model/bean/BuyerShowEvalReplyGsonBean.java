/*
 * Wraps a batch of BuyerShowEvalReplyBean replies with eval_id and lasteid. Both are ints that
 * default to 0. Here eval_id is an int, while the comment and reply beans store eval_id as a
 * String, so matching them up needs a conversion.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class BuyerShowEvalReplyGsonBean {
    private int eval_id;
    private int lasteid;
    private List<BuyerShowEvalReplyBean> lst;

    public int getEval_id() {
        return eval_id;
    }

    public void setEval_id(int eval_id) {
        this.eval_id = eval_id;
    }

    public int getLasteid() {
        return lasteid;
    }

    public void setLasteid(int lasteid) {
        this.lasteid = lasteid;
    }

    public List<BuyerShowEvalReplyBean> getLst() {
        return lst;
    }

    public void setLst(List<BuyerShowEvalReplyBean> lst) {
        this.lst = lst;
    }


}
