/*
 * Immutable value carrying one integer id fixed at construction.
 */
package com.norberex.shop.mvp.ui.event;

public class MessageEvent {
    private int id;

    public MessageEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
