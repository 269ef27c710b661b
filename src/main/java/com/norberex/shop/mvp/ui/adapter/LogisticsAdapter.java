/*
 * Draws a logistics tracking timeline with one row per LogisticsBean, showing its description, a
 * short date and a short time. Row 0 hides the connector line above it, and every later row shows
 * it. Type decides which of the first two rows gets the highlighted style (black text, gold date
 * and time, filled circle): row 0 when type is 10, otherwise row 1, and rows from index 2 on are
 * always grey. setType does not redraw, so it must be called before data is set or followed by a
 * refresh.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.LogisticsBean;

/**
 * 物流适配器
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {

    private Context mContext;

    /**
     * This stays -1 until setType is called, and only the value 10 is tested.
     */
    private int type = -1;

    public LogisticsAdapter(Context context) {
        super(R.layout.item_logistics, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean item) {
        helper.setText(R.id.txtContent, item.getContext());

        //判断当前位置是不是第一个
        if (helper.getLayoutPosition() == 0) {
            //隐藏上面竖线
            helper.setVisible(R.id.viewTop, false);

            // Type 10 highlights the newest row; any other type greys it out and leaves the
            // highlight to row 1.
            if (type == 10) {
                //设置字体颜色 时间颜色
                helper.setTextColor(R.id.txtContent, Color.parseColor("#000000"));
                helper.setBackgroundRes(R.id.imgProgress, R.mipmap.circle_s);//图片
                helper.setTextColor(R.id.txtDate, Color.parseColor("#B5A180"));//时间
                helper.setTextColor(R.id.txtTime, Color.parseColor("#B5A180"));
            } else {
                //字体颜色 时间颜色
                helper.setTextColor(R.id.txtContent, Color.parseColor("#8D8D8D"));
                helper.setBackgroundRes(R.id.imgProgress, R.mipmap.circle_logistics);
                helper.setTextColor(R.id.txtDate, Color.parseColor("#8D8D8D"));
                helper.setTextColor(R.id.txtTime, Color.parseColor("#8D8D8D"));
            }
        } else {
            //第二个根据状态设置颜色
            if (helper.getLayoutPosition() == 1) {
                // This mirrors row 0: with type 10 this row is greyed, and otherwise it carries
                // the highlight.
                if (type == 10) {
                    helper.setTextColor(R.id.txtContent, Color.parseColor("#8D8D8D"));
                    helper.setBackgroundRes(R.id.imgProgress, R.mipmap.circle_logistics);
                    helper.setTextColor(R.id.txtDate, Color.parseColor("#8D8D8D"));
                    helper.setTextColor(R.id.txtTime, Color.parseColor("#8D8D8D"));
                } else {
                    helper.setTextColor(R.id.txtContent, Color.parseColor("#000000"));
                    helper.setBackgroundRes(R.id.imgProgress, R.mipmap.circle_s);
                    helper.setTextColor(R.id.txtDate, Color.parseColor("#B5A180"));
                    helper.setTextColor(R.id.txtTime, Color.parseColor("#B5A180"));
                }
                //显示上面竖线
                helper.setVisible(R.id.viewTop, true);
            } else {
                // Rows from index 2 on always use the grey style with the line shown.
                helper.setVisible(R.id.viewTop, true);
                helper.setTextColor(R.id.txtContent, Color.parseColor("#8D8D8D"));
                helper.setBackgroundRes(R.id.imgProgress, R.mipmap.circle_logistics);
                helper.setTextColor(R.id.txtDate, Color.parseColor("#8D8D8D"));
                helper.setTextColor(R.id.txtTime, Color.parseColor("#8D8D8D"));
            }
        }

        //处理时间
        try {
            // Expects a date part and a time part separated by a space, as in yyyy-MM-dd HH:mm:ss,
            // and shows them as MM-dd and HH:mm.
            if (!TextUtils.isEmpty(item.getTime())) {
                String[] time = item.getTime().split(" ");
                // The date is shortened only when a time part also exists and the date splits into
                // at least three dash fields; otherwise txtDate keeps whatever the row showed
                // before.
                if (time.length > 1) {
                    String[] date = time[0].split("-");
                    if (date.length >= 3) {
                        helper.setText(R.id.txtDate, date[1] + "-" + date[2]);
                    }
                }
                if (time.length >= 2) {
                    String[] hour = time[1].split(":");
                    // Seconds are required, so a time with only HH:mm splits into two fields and
                    // is not shown.
                    if (hour.length >= 3) {
                        helper.setText(R.id.txtTime, hour[0] + ":" + hour[1]);
                    }
                }
            }
        }catch (Exception e){
            // Parsing errors are logged, and the row keeps its styling with its date and time text
            // unchanged.
            e.printStackTrace();
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the style flag without notifying the list.
     */
    public void setType(int type) {
        this.type = type;
    }
}
