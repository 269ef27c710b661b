// Stand-in for LinweiJ's ViewPagerIndicator (com.github.LinweiJ:ViewPagerIndicator 0.2, JitPack only, not served
// here): a horizontal LinearLayout holding the indicator views of its layout.
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ViewPagerIndicator extends LinearLayout {
    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
