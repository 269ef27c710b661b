/*
 * Bundles a list of LuckDrawRosterBean entries, the LuckDrawBean settings in drawdata, and a
 * nodrawdesc string, all filled by Gson.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class LuckDrawPdataBean {
    /**
     * lucklst stays null, not empty, when its key is missing, so callers check for null before
     * iterating.
     */
    private List<LuckDrawRosterBean> lucklst;
    private LuckDrawBean drawdata;
    private String nodrawdesc;

    public List<LuckDrawRosterBean> getLucklst() {
        return lucklst;
    }

    public void setLucklst(List<LuckDrawRosterBean> lucklst) {
        this.lucklst = lucklst;
    }

    public LuckDrawBean getDrawdata() {
        return drawdata;
    }

    public void setDrawdata(LuckDrawBean drawdata) {
        this.drawdata = drawdata;
    }

    public String getNodrawdesc() {
        return nodrawdesc;
    }

    public void setNodrawdesc(String nodrawdesc) {
        this.nodrawdesc = nodrawdesc;
    }
}
