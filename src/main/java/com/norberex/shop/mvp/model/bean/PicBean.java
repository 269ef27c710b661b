/*
 * Groups a cover image bean with a list of PiclstBean entries. Both start null and are returned
 * exactly as stored.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class PicBean {

    private PicCoverBean cover;
    private List<PiclstBean> lst;

    public PicCoverBean getCover() {
        return cover;
    }

    public void setCover(PicCoverBean cover) {
        this.cover = cover;
    }

    public List<PiclstBean> getLst() {
        return lst;
    }

    public void setLst(List<PiclstBean> lst) {
        this.lst = lst;
    }

}
