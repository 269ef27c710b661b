/*
 * Lists search history strings in item_search_history rows, each with a delete view registered as
 * a child click target.
 */
package com.norberex.shop.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norberex.shop.R;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SearchHistoryAdapter() {
        super(R.layout.item_search_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txtName, item);

        helper.addOnClickListener(R.id.txtSearchDelete);
    }
}
