/*
 * Wraps one paged list response read by Gson: topmenu entries, a PagerModelBean and the lst items.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class JewelryClassRoomGsonBean {

    private List<JewelryClassRoomMenuBean> topmenu;
    private PagerModelBean pager;
    /**
     * lst and topmenu are returned as the same list objects Gson built, so changing them changes
     * this bean.
     */
    private List<JewelryClassRoomBean> lst;

    public List<JewelryClassRoomMenuBean> getTopmenu() {
        return topmenu;
    }

    public void setTopmenu(List<JewelryClassRoomMenuBean> topmenu) {
        this.topmenu = topmenu;
    }

    public PagerModelBean getPager() {
        return pager;
    }

    public void setPager(PagerModelBean pager) {
        this.pager = pager;
    }

    public List<JewelryClassRoomBean> getLst() {
        return lst;
    }

    public void setLst(List<JewelryClassRoomBean> lst) {
        this.lst = lst;
    }
}
