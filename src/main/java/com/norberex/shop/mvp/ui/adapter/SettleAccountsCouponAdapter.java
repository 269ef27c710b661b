/*
 * Shows the full-discount coupon choices at checkout, one row per coupon, and marks as selected
 * the row whose rule id equals the adapter's stored ruleId. filteredData narrows a raw list to
 * usable coupons before it is given to the adapter, and setRuleId changes which row convert marks.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.SettleAccountsCouponListBean;
import com.norberex.shop.mvp.model.bean.SettleAccountsCouponsInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SettleAccountsCouponAdapter extends BaseQuickAdapter<SettleAccountsCouponListBean, BaseViewHolder> {
    /**
     * 选中的满减id
     */
    private String ruleId;


    /**
     * Passes no initial list; rows are supplied later through the base adapter.
     */
    public SettleAccountsCouponAdapter() {
        super(R.layout.item_full_discount, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleAccountsCouponListBean item) {
        SettleAccountsCouponsInfoBean couponsInfo = item.getCoupons_info();
        if (couponsInfo != null){
            helper.setText(R.id.txtFullDiscount,
                    TextUtils.isEmpty(item.getCoupons_info().getCpns_name())?"":item.getCoupons_info().getCpns_name());
            if (item.getCoupons_info().getRule() != null){
                // A null stored ruleId never matches, so no row gets the selected icon; an empty
                // rule id on the coupon never matches either.
                if (!TextUtils.isEmpty(item.getCoupons_info().getRule().getRule_id())
                        && item.getCoupons_info().getRule().getRule_id().equals(ruleId)){
                    helper.setImageResource(R.id.imgSelected,R.mipmap.settle_accounts_selected_s);
                }else {
                    helper.setImageResource(R.id.imgSelected,R.mipmap.settle_accounts_selected);
                }

            }else {
                helper.setImageResource(R.id.imgSelected,R.mipmap.settle_accounts_selected);
            }
        }else {
            helper.setText(R.id.txtFullDiscount,
                    "");
            helper.setImageResource(R.id.imgSelected,R.mipmap.settle_accounts_selected);
        }
    }
    /** 筛选优惠券 */
    public List<SettleAccountsCouponListBean> filteredData(List<SettleAccountsCouponListBean> data) {
        // Returns a new list and leaves the adapter's own data untouched; null input gives an
        // empty list.
        List<SettleAccountsCouponListBean> list = new ArrayList<>();
        if (data != null) {
            for (SettleAccountsCouponListBean bean : data) {
                // Keeps a bean only when its memc_status is exactly "可使用"; every other status is
                // dropped.
                if (bean.getMemc_status().equals("可使用")) {
                    list.add(bean);
                }
            }
        }
        return list;
    }


    public String getRuleId() {
        return ruleId;
    }

    /**
     * Only stores the id; rows keep their old icons until the adapter is refreshed, for example
     * with notifyDataSetChanged.
     */
    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }
}
