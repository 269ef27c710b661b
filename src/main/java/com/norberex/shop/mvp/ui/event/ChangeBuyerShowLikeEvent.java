/*
 * Carries an sid together with its new isLike value; both are set in the constructor and can be
 * changed through the setters.
 */
package com.norberex.shop.mvp.ui.event;

public class ChangeBuyerShowLikeEvent {
    private String sid;
    private boolean isLike;

    public ChangeBuyerShowLikeEvent(String sid, boolean isLike) {
        this.sid = sid;
        this.isLike = isLike;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }
}
