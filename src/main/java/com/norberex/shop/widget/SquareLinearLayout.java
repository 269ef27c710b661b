/*
 * Makes a LinearLayout measure its height under the same constraint as its width.
 */
package com.norberex.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 高度等于宽度的 LinearLayout
 */
public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions means an exact width of 300 pixels yields a
        // 300x300 layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
