/*
 * Lists the full-discount promotions on the settlement page, one item_full_discount row per
 * promotion showing only its name, from the list given at construction.
 */
package com.norberex.shop.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.SettleAccountsACartPromotionOrderBean;

import java.util.List;

/**
 * 结算页 - 满折
 */
public class FullDiscountAdapter extends BaseQuickAdapter<SettleAccountsACartPromotionOrderBean, BaseViewHolder> {

    public FullDiscountAdapter(List<SettleAccountsACartPromotionOrderBean> data) {
        super(R.layout.item_full_discount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleAccountsACartPromotionOrderBean item) {
        helper.setText(R.id.txtFullDiscount,item.getName());
    }
}
