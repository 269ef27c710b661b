/*
 * Holds one draw's settings read by Gson: a title, ids, several int counts, mark strings, a list
 * of LuckDrawGiftBean entries, rule text and a font size. LuckDrawGantBean and LuckDrawPdataBean
 * both nest this bean under their drawdata field.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class LuckDrawBean {
    /**
     * luckdrawTitle is camel case while luckdraw_id is underscored. No field here is annotated, so
     * each name must match its JSON key exactly.
     */
    private String luckdrawTitle;
    /**
     * The int fields stay 0 when their key is missing, so 0 cannot be told apart from an absent
     * value. A non-numeric string under one of these keys makes Gson fail the parse.
     */
    private int luckdraw_id;
    private int ratetime;
    private int drawtime;
    private int rdrawtime;
    private String actmark;
    private String actmarkId;
    /**
     * giftlst is returned as the same list Gson built, and it is null rather than empty when the
     * key is absent.
     */
    private List<LuckDrawGiftBean> giftlst;
    private String ruletitle;
    private String rulecontent;
    private int fontSize;


    public String getLuckdrawTitle() {
        return luckdrawTitle;
    }

    public void setLuckdrawTitle(String luckdrawTitle) {
        this.luckdrawTitle = luckdrawTitle;
    }

    public int getLuckdraw_id() {
        return luckdraw_id;
    }

    public void setLuckdraw_id(int luckdraw_id) {
        this.luckdraw_id = luckdraw_id;
    }

    public int getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(int drawtime) {
        this.drawtime = drawtime;
    }

    public int getRdrawtime() {
        return rdrawtime;
    }

    public void setRdrawtime(int rdrawtime) {
        this.rdrawtime = rdrawtime;
    }

    public String getActmark() {
        return actmark;
    }

    public void setActmark(String actmark) {
        this.actmark = actmark;
    }

    public String getActmarkId() {
        return actmarkId;
    }

    public void setActmarkId(String actmarkId) {
        this.actmarkId = actmarkId;
    }

    public int getRatetime() {
        return ratetime;
    }

    public void setRatetime(int ratetime) {
        this.ratetime = ratetime;
    }

    public List<LuckDrawGiftBean> getGiftlst() {
        return giftlst;
    }

    public void setGiftlst(List<LuckDrawGiftBean> giftlst) {
        this.giftlst = giftlst;
    }

    public String getRuletitle() {
        return ruletitle;
    }

    public void setRuletitle(String ruletitle) {
        this.ruletitle = ruletitle;
    }

    public String getRulecontent() {
        return rulecontent;
    }

    public void setRulecontent(String rulecontent) {
        this.rulecontent = rulecontent;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
}
