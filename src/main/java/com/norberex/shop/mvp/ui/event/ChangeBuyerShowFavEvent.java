/*
 * Carries an sid together with its new isFav value; both are set in the constructor and can be
 * changed through the setters.
 */
package com.norberex.shop.mvp.ui.event;

public class ChangeBuyerShowFavEvent {
    private String sid;
    private  boolean isFav;

    public ChangeBuyerShowFavEvent(String sid, boolean isFav){
        this.sid = sid;
        this.isFav=isFav;
    }


    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean isFav) {
        this.isFav = isFav;
    }
}
