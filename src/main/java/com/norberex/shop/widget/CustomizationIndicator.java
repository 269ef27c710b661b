/*
 * Draws a horizontal, centred row of page dots with one inflated item per position. The selected
 * dot uses the on image and the others use the off image. setSize stores the count and draws the
 * row with position 0 selected, and setSelect redraws the same count with another position
 * selected. Each redraw removes all children and inflates fresh ones rather than updating the
 * existing dots.
 */
package com.norberex.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norberex.shop.R;

import java.util.Objects;

public class CustomizationIndicator extends LinearLayout {

    private LayoutInflater layoutInflater;
    /**
     * Dot count that setSelect reuses; it stays 0 until setSize is called, so calling setSelect
     * before that clears the row.
     */
    private int size;
    private OnSelectistener onSelectistener;

    public OnSelectistener getOnSelectistener() {
        return onSelectistener;
    }

    public void setOnSelectistener(OnSelectistener onSelectistener) {
        this.onSelectistener = onSelectistener;
    }

    public interface OnSelectistener {
        void onSelect(int position);
    }

    public CustomizationIndicator(Context context) {
        super(context);
    }

    public CustomizationIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomizationIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged(0, size);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.HORIZONTAL);

    }


    /**
     * A selectPosition outside 0 to datas - 1 matches no item, so every dot is drawn off; for
     * example, datas 3 with selectPosition 1 gives off, on, off.
     */
    public void notifyDataSetChanged(int selectPosition, int datas) {
        removeAllViews();
        if (datas == 0) {
            return;
        }

        for (int position = 0; position < datas; position++) {
            View itemView = getView(position == selectPosition);
            Objects.requireNonNull(itemView, "listview item layout is null, please check getView()...");
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(itemView, position, params);
        }
    }

    private View getView(boolean isSelect) {
        View convertView;
        if (null == layoutInflater) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // Inflated without a parent, so the item's own layout params are dropped and
        // notifyDataSetChanged supplies wrap_content ones.
        convertView = layoutInflater.inflate(R.layout.layout_customization_indicator, null, false);
        ImageView imgShow = convertView.findViewById(R.id.imgShow);
        if (isSelect) {
            imgShow.setBackgroundResource(R.mipmap.cur_on);
        } else {
            imgShow.setBackgroundResource(R.mipmap.cur_off);
        }
        return convertView;
    }

    public void setSelect(int position) {
        notifyDataSetChanged(position, size);
    }


}
