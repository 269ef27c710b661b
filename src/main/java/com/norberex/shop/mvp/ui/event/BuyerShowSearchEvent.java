/*
 * Immutable holder of one search text, set in the constructor and read through getContent.
 */
package com.norberex.shop.mvp.ui.event;

public class BuyerShowSearchEvent {
    private String content;

    public BuyerShowSearchEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
