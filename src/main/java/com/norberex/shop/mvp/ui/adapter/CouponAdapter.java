/*
 * Binds coupons into rows whose status badge depends on the tab type given at construction:
 * unused, used or expired, with imgExt shown only for expired coupons. Each row shows the coupon
 * name and a validity range that stampToDate builds from timestamps given in seconds.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.CouponBean;
import com.norberex.shop.mvp.ui.fragment.CouponItemFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    /**
     * Compared against CouponItemFragment's EXTRA_ constants; any other value sets neither the
     * badge nor imgExt.
     */
    private int type;

    public CouponAdapter(Context context, int type, List<CouponBean> data) {
        super(R.layout.item_coupon, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        if (type == CouponItemFragment.EXTRA_WORKABILITY) {//未使用
            helper.setGone(R.id.imgExt, false);
            helper.setBackgroundRes(R.id.imgType, R.mipmap.member_icon_unused);
        } else if (type == CouponItemFragment.EXTRA_USED) {//已使用
            helper.setGone(R.id.imgExt, false);
            helper.setBackgroundRes(R.id.imgType, R.mipmap.member_icon_used);
        } else if (type == CouponItemFragment.EXTRA_EXPIRED) {//过期
            helper.setGone(R.id.imgExt, true);
            helper.setBackgroundRes(R.id.imgType, R.mipmap.member_icon_exp);
        }

        // The name and the time are each set only when their nested object is present.
        if (item.getCoupons_info() != null)
            helper.setText(R.id.txtName, TextUtils.isEmpty(item.getCoupons_info().getCpns_name()) ? "" : item.getCoupons_info().getCpns_name());
        if (item.getTime() != null)
            helper.setText(R.id.txtTime, "有效期：" + stampToDate(item.getTime().getFrom_time()) + "-" + stampToDate(item.getTime().getTo_time()));
    }

    /**
     * Treats s as seconds since the epoch and appends "000" to get milliseconds, so "1500" becomes
     * 1500000 ms. The date is read in the device's default time zone and printed as year.month.day
     * with no zero padding, and 1 is added because Calendar months start at 0. A null or
     * non-numeric s throws NumberFormatException.
     */
    public static String stampToDate(String s){
        Long ms = new Long(s+"000");
        Date date = new Date(ms);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR) +"." + (cal.get(Calendar.MONTH) + 1)+"."+cal.get(Calendar.DATE);
    }
}
