/*
 * Keeps paging state for loading buyer-show data: an id, a has-more flag, the current page number
 * and a last position. The class does no checks, so callers set and advance every value
 * themselves.
 */
package com.norberex.shop.mvp.model.bean;

public class BuyerShowPageConfig {
    private String mSId;
    /**
     * Starts true, so the first load is attempted before any response has had a chance to clear
     * it.
     */
    private boolean mHasMore = true;
    /**
     * Page numbering starts at 1 here, not 0.
     */
    private int mPage = 1;
    /**
     * Defaults to 0 until setLastPosition is called.
     */
    private int mLastPosition;

    public String getSId() {
        return mSId;
    }

    public void setSId(String SId) {
        mSId = SId;
    }

    public boolean isHasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getLastPosition() {
        return mLastPosition;
    }

    public void setLastPosition(int lastPosition) {
        mLastPosition = lastPosition;
    }
}
