/*
 * Holds one comment on a buyer-show entry along with its author details, like count, like flag and
 * a nested list of replies. Identifiers and the time are Strings, while counts and flags are ints
 * that read 0 when unset. replylastid and replylst travel with the comment itself, and
 * BuyerShowEvalReplyGsonBean carries a separate batch of replies through its own lst and lasteid.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class BuyerShowEvalBean {
    private String eval_id;
    private String s_id;
    private String p_id;
    private String author_id;
    private String author;
    private String author_headurl;
    private String comment;
    private String addftime;
    /**
     * These three ints default to 0 rather than null when absent, so an unset like_total reads the
     * same as a comment with zero likes.
     */
    private int like_total;
    private int islike;
    private int replylastid;
    /**
     * The stored list is returned and replaced by reference, with no copying. It is null until it
     * is set.
     */
    private List<BuyerShowEvalReplyBean> replylst;

    public String getEval_id() {
        return eval_id;
    }

    public void setEval_id(String eval_id) {
        this.eval_id = eval_id;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_headurl() {
        return author_headurl;
    }

    public void setAuthor_headurl(String author_headurl) {
        this.author_headurl = author_headurl;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAddftime() {
        return addftime;
    }

    public void setAddftime(String addftime) {
        this.addftime = addftime;
    }

    public int getLike_total() {
        return like_total;
    }

    public void setLike_total(int like_total) {
        this.like_total = like_total;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public int getReplylastid() {
        return replylastid;
    }

    public void setReplylastid(int replylastid) {
        this.replylastid = replylastid;
    }

    public List<BuyerShowEvalReplyBean> getReplylst() {
        return replylst;
    }

    public void setReplylst(List<BuyerShowEvalReplyBean> replylst) {
        this.replylst = replylst;
    }
}
