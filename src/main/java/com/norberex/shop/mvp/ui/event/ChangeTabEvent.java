/*
 * Immutable value carrying a single tab index fixed at construction.
 */
package com.norberex.shop.mvp.ui.event;

public class ChangeTabEvent {
    private int index;

    public ChangeTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
