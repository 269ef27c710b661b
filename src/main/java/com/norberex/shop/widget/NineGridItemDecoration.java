/*
 * Adds 10 pixels below every grid item, and 10 to the right of every item except those in a row's
 * last column.
 */
package com.norberex.shop.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NineGridItemDecoration extends RecyclerView.ItemDecoration {

    private int column;

    public NineGridItemDecoration(int column) {
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        parent.getChildCount();
        // the last item of a row gets no right spacing
        if ((position + 1) % column == 0) {
            outRect.bottom = 10;
        } else {
            outRect.bottom = 10;
            outRect.right = 10;
        }
    }


}
