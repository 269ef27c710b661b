/*
 * A ScrollView with no behaviour of its own: both constructors pass straight to ScrollView, so it
 * scrolls and lays out exactly like one.
 */
package com.norberex.shop.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 首页的 ScrollView
 */
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
