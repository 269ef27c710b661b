/*
 * Binds each order to an item_order_list card showing its number, status text, item count and
 * total, a nested list of its products, and a set of action buttons chosen by the order's status
 * code. Each bind builds a fresh inner OrderListGoodsAdapter from the order's goods map, so the
 * inner list always matches the bound order. Button clicks are not handled here. The five child
 * view ids are registered so that their clicks reach the item-child click listener set on this
 * adapter by its owner. The outer list starts empty and is filled through the base adapter.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.OrderBean;
import com.norberex.shop.mvp.model.bean.OrderGoodsItemProductBean;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    private Context mContext;
    private ImageLoader mImageLoader;

    public OrderListAdapter(Context mContext) {
        super(R.layout.item_order_list, null);
        this.mContext = mContext;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.txtOrderNumber, item.getOrder_id());

        // Stays 0 when the order has no status object. Such orders get the same buttons as code 0,
        // and txtPayStatus is not written.
        int orderState = 0;
        if (item.getOrder_status() != null) {
            helper.setText(R.id.txtPayStatus, item.getOrder_status().getText());
            orderState = item.getOrder_status().getCode();
        }

        // The order_goods_number resource is used as a format string, with itemnum as its
        // argument.
        helper.setText(R.id.txtGoodsNumber, String.format(mContext.getString(R.string.order_goods_number), item.getItemnum()));
        helper.setText(R.id.txtPrice, item.getTotal_amount());

        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);
        // A new vertical layout manager is set on every bind, and nested scrolling is turned off
        // for the inner list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);

        List<OrderGoodsItemProductBean> listData = new ArrayList<>();

        // Takes one product per entry, in the key iteration order of the goods_items map.
        for (String temp : item.getGoods_items().keySet()) {
            listData.add(item.getGoods_items().get(temp).getProduct());
        }

        mRecyclerView.setAdapter(new OrderListGoodsAdapter(mContext, listData));

        SuperTextView txtRight = (SuperTextView) helper.getView(R.id.txtRight);

        TextView txtLeft = (TextView) helper.getView(R.id.txtLeft);
        TextView txtCheck = (TextView) helper.getView(R.id.txtCheck);
        TextView txtCancel = (TextView) helper.getView(R.id.txtCancel);
        ImageView imgDelete = (ImageView) helper.getView(R.id.imgDelete);

        // Registering these ids sends taps on them to the adapter's item-child click listener,
        // which receives the view and the row position.
        helper.addOnClickListener(R.id.txtRight);
        helper.addOnClickListener(R.id.txtLeft);
        helper.addOnClickListener(R.id.txtCheck);
        helper.addOnClickListener(R.id.imgDelete);
        helper.addOnClickListener(R.id.txtCancel);
        // Buttons shown depend on the order status code
        if (orderState == 0) {
            // Code 0 is the only case that shows txtCancel and hides imgDelete, and it labels
            // txtRight for payment. Every branch sets the visibility of txtLeft, txtCheck,
            // txtCancel and imgDelete, because a recycled row keeps whatever the last bind left. A
            // code that matches no branch leaves all of these views as they were.
            txtRight.setCenterString(mContext.getString(R.string.flow_path_pay));
            txtLeft.setVisibility(View.GONE);

            txtCheck.setVisibility(View.VISIBLE);
            txtCheck.setText(mContext.getString(R.string.order_check));

            txtCancel.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.GONE);
        } else if (orderState == 1) {
            // Code 1 labels txtRight for reissuing the order and shows delete in place of cancel.
            txtRight.setCenterString(mContext.getString(R.string.order_btn_reissue_order));
            txtLeft.setVisibility(View.GONE);

            txtCheck.setVisibility(View.VISIBLE);
            txtCheck.setText(mContext.getString(R.string.order_check));

            txtCancel.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
        } else if (orderState == 2 || orderState == 4 || orderState == 6) {
            // Codes 2, 4 and 6 share one layout: a delivery reminder on txtRight plus the check
            // button.
            txtRight.setCenterString(mContext.getString(R.string.order_btn_reminder_delivery));
            txtLeft.setVisibility(View.GONE);

            txtCheck.setVisibility(View.VISIBLE);
            txtCheck.setText(mContext.getString(R.string.order_check));

            txtCancel.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
        } else if (orderState == 3 || orderState == 5 || orderState == 7 || orderState == 9 || orderState == 11) {
            // Codes 3, 5, 7, 9 and 11 put order_check on txtRight and show txtLeft as a grey
            // refund-in-progress badge. txtCheck is hidden because txtRight already carries the
            // check action.
            txtRight.setCenterString(mContext.getString(R.string.order_check));
            txtLeft.setVisibility(View.VISIBLE);
            txtLeft.setBackgroundResource(R.drawable.shape_order_details_right_btn);
            txtLeft.setTextColor(Color.parseColor("#8b8b8b"));
            txtLeft.setText(mContext.getString(R.string.order_btn_refund_in));

            txtCheck.setVisibility(View.GONE);

            txtCancel.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
        } else if (orderState == 8) {
            // Code 8 puts the logistics check on txtRight.
            txtRight.setCenterString(mContext.getString(R.string.order_btn_check_logistics));
            txtLeft.setVisibility(View.GONE);

            txtCheck.setVisibility(View.VISIBLE);
            txtCheck.setText(mContext.getString(R.string.order_check));

            txtCancel.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
        } else if (orderState == 10) {
            // Code 10 puts evaluation on txtRight, like code 13 but without the txtLeft badge.
            txtRight.setCenterString(mContext.getString(R.string.order_btn_evaluate));
            txtLeft.setVisibility(View.GONE);

            txtCheck.setVisibility(View.VISIBLE);
            txtCheck.setText(mContext.getString(R.string.order_check));

            txtCancel.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
        } else if (orderState == 12) {
            // Code 12 matches the refund branch above, except that txtLeft reads refund_success.
            txtRight.setCenterString(mContext.getString(R.string.order_check));

            txtLeft.setVisibility(View.VISIBLE);
            txtLeft.setBackgroundResource(R.drawable.shape_order_details_right_btn);
            txtLeft.setTextColor(Color.parseColor("#8b8b8b"));
            txtLeft.setText(mContext.getString(R.string.order_btn_refund_success));

            txtCheck.setVisibility(View.GONE);

            txtCancel.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
        } else if (orderState == 13) {
            // Codes 13 and 14 share the #B4A082 txtLeft on shape_pay_error_order with the
            // renew_every_year text. Code 13 puts evaluate on txtRight.
            txtRight.setCenterString(mContext.getString(R.string.order_btn_evaluate));
            txtLeft.setVisibility(View.VISIBLE);
            txtLeft.setBackgroundResource(R.drawable.shape_pay_error_order);
            txtLeft.setTextColor(Color.parseColor("#B4A082"));
            txtLeft.setText(mContext.getString(R.string.order_btn_renew_every_year));

            txtCheck.setVisibility(View.VISIBLE);
            txtCheck.setText(mContext.getString(R.string.order_check));

            txtCancel.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
        } else if (orderState == 14) {
            // Code 14 moves the check action to txtRight and relabels txtCheck with
            // order_btn_check_evaluate.
            txtRight.setCenterString(mContext.getString(R.string.order_check));
            txtLeft.setVisibility(View.VISIBLE);
            txtLeft.setBackgroundResource(R.drawable.shape_pay_error_order);
            txtLeft.setTextColor(Color.parseColor("#B4A082"));
            txtLeft.setText(mContext.getString(R.string.order_btn_renew_every_year));

            txtCheck.setVisibility(View.VISIBLE);
            txtCheck.setText(mContext.getString(R.string.order_btn_check_evaluate));

            txtCancel.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
        }

    }
}
