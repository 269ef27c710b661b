/*
 * Renders spec options as selectable chips, labelled with the alias in ct mode or the spec value
 * in mm mode. The chip at index is drawn as selected, and when mSpecContainsList is non-empty, any
 * option whose private spec value id is absent from it is greyed and flagged disabled on the bean
 * itself. Hosts set the mode, the selection and the allowed-id list, each of which redraws all
 * rows, and read the choice back with getSelectedSpecsOptionBean.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.SpecsOptionBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsSizeAdapter extends BaseQuickAdapter<SpecsOptionBean, BaseViewHolder> {
    public static String TYPE_CT = "ct";
    public static String TYPE_MM = "mm";
    private String type = TYPE_MM;
    /**
     * A value of -1 means no chip is selected.
     */
    private int index = -1;

    /**
     * Holds the allowed private spec value ids, and an empty list leaves every option enabled;
     * contains uses equals, so the elements must have the same type as getPrivateSpecValueId.
     */
    private ArrayList mSpecContainsList = new ArrayList();

    public GoodsSizeAdapter(List<SpecsOptionBean> data) {
        super(R.layout.item_goods_size, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecsOptionBean item) {
        if (type.equals(TYPE_CT)) {
            helper.setText(R.id.txtType, item.getAlias());
        } else {
            helper.setText(R.id.txtType, item.getSpecValue());
        }
        // The disabled flag is recomputed on each bind, so it matches the current list only for
        // rows bound since the list last changed.
        item.setDisable(false);
        if (index == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.txtType, R.drawable.shape_goods_hand_inch_pitch_on);
            helper.setTextColor(R.id.txtType, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundRes(R.id.txtType, R.drawable.shape_goods_hand_inch);
            helper.setTextColor(R.id.txtType, Color.parseColor("#000000"));
        }

        // The disabled style is applied after the selected style and so overrides it: with list
        // [3, 7], a selected option whose id is 5 is still drawn grey and flagged disabled.
        if (mSpecContainsList.size() != 0) {
            if (!mSpecContainsList.contains(item.getPrivateSpecValueId())) {
                helper.setBackgroundRes(R.id.txtType, R.drawable.shape_goods_hand_inch_disable);
                helper.setTextColor(R.id.txtType, Color.parseColor("#C0C0C0"));
                item.setDisable(true);
            }
        } else if (mSpecContainsList.size() == 0 && index != helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.txtType, R.drawable.shape_goods_hand_inch);
            helper.setTextColor(R.id.txtType, Color.parseColor("#000000"));
        }
    }



    public void selectType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * 获取选择Index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind.
     */
    public void setmSpecContains(ArrayList list) {
        this.mSpecContainsList = list;
        notifyDataSetChanged();
    }

    /**
     * 获取选择的SpecsOptionBean
     */
    public SpecsOptionBean getSelectedSpecsOptionBean() {
        // Valid only while index lies within the data; with the initial -1 the lookup throws.
        return getData().get(index);
    }
}
