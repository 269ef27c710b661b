/*
 * Binds saved delivery addresses into item_receiving_address rows showing the name, the mobile
 * number, the combined address and a default-address marker. The imgEdit, right and content views
 * are registered as child click targets.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.ReceivingAddressBean;

public class ReceivingAddressAdapter extends BaseQuickAdapter<ReceivingAddressBean, BaseViewHolder> {

    public ReceivingAddressAdapter() {
        super(R.layout.item_receiving_address, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivingAddressBean item) {

        ReceivingAddressBean.PhoneBean mPhoneBean = item.getPhone();
        String phone = "";

        // Missing phone data or an empty mobile leaves the phone text empty.
        if (mPhoneBean != null && !TextUtils.isEmpty(item.getPhone().getMobile())) {
            phone = item.getPhone().getMobile();
        }

        String addr = "";
        // The area and the street address are joined with no separator, so area "A" and addr "B"
        // give "AB". Either part may be absent.
        if (!TextUtils.isEmpty(item.getAddr_area())) {
            addr += item.getAddr_area();
        }

        if (!TextUtils.isEmpty(item.getAddr())) {
            addr += item.getAddr();
        }

        helper.setText(R.id.txtName, item.getName())
                .setText(R.id.txtPhone, phone)// 手机号码
                .setText(R.id.txtProvinces, addr);


        // Only the exact string "1" passes true to setGone for txtDefault. An empty, null or any
        // other value passes false.
        if (!TextUtils.isEmpty(item.getDef_addr()) && item.getDef_addr().equals("1")) {
            helper.setGone(R.id.txtDefault, true);
        } else {
            helper.setGone(R.id.txtDefault, false);
        }

        helper.addOnClickListener(R.id.imgEdit);
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.content);
    }
}
