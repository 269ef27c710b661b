// Stand-in for ViewPagerHelper's TabIndicator (com.github.LillteZheng:ViewPagerHelper, JitPack only, not served
// here): a horizontal LinearLayout holding the tab views of its layout.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabIndicator extends LinearLayout {
    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
