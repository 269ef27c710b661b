/*
 * Binds product reviews into rows that show the author, a rating of 0 to 5 drawn as visible point
 * icons, the comment text and a photo grid. Image paths that are not absolute http or https URLs
 * get a fixed host prefixed before they go to the NineGridView. Grid taps are passed to
 * OnClickGridViewListener, if one is set, together with the comment, the tapped position and the
 * built URL list.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.CommodityReviewBean;
import com.norberex.shop.widget.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class CommodityReviewAdapter extends BaseQuickAdapter<CommodityReviewBean, BaseViewHolder> {

    public interface OnClickGridViewListener {
        void onItemClick(String comment, int pos, ArrayList<String> urls);
    }

    private OnClickGridViewListener mOnClickGridViewListener;

    public void setGridViewListener(OnClickGridViewListener onClickGridViewListener) {
        mOnClickGridViewListener = onClickGridViewListener;
    }

    /**
     * Ids of the five point icons in order; each icon's index in this list decides whether it is
     * shown.
     */
    private List<Integer> list = new ArrayList<>();

    public CommodityReviewAdapter() {
        super(R.layout.item_commodity_review, null);

        list.add(R.id.imgPoint1);
        list.add(R.id.imgPoint2);
        list.add(R.id.imgPoint3);
        list.add(R.id.imgPoint4);
        list.add(R.id.imgPoint5);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommodityReviewBean item) {
        helper.setText(R.id.txtName, TextUtils.isEmpty(item.getAuthor()) ? "" : item.getAuthor());
        // An empty goods_point leaves the icons as they were last set, and "false" or text that
        // cannot be parsed gives a count of 0.
        if (!TextUtils.isEmpty(item.getGoods_point())){
            int count = 0;
            if (!item.getGoods_point().equals("false")) {
                try {
                    count = Integer.parseInt(item.getGoods_point());
                } catch (Exception e) {
                    count = 0;
                }
            }

            // Icons whose index is below count are shown and the rest are hidden. "3" shows the
            // first three and hides the last two; 0 hides all of them and any value above 5 shows
            // all of them.
            for (Integer integer : list) {
                if (list.indexOf(integer) < count) {
                    helper.setGone(integer, true);
                } else {
                    helper.setGone(integer, false);
                }
            }
        }


        helper.setText(R.id.txtContent, TextUtils.isEmpty(item.getComment()) ? "" : item.getComment());

        NineGridView nineGridView = helper.getView(R.id.nineGridView);
        if (item.getImage_info() != null && item.getImage_info().size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);
            final List<String> urlList = new ArrayList<>();
            for (String url : item.getImage_info()) {
                if (url != null && !url.isEmpty()) {
                    String tmp = url.toLowerCase();
                    // The scheme check ignores case. Null and empty entries are dropped, so the
                    // URL list can be shorter than getImage_info.
                    if (tmp.startsWith("https://") || tmp.startsWith("http://"))
                        urlList.add(url);
                    else
                        urlList.add("http://img.gemstore.example" + url);
                }
            }
            nineGridView.addPhotoList(urlList);

            // The listener is replaced on each bind so that it captures this item and its urlList;
            // the cast works because urlList was created as an ArrayList.
            nineGridView.setListener(new NineGridView.OnItemClickListener() {
                @Override
                public void OnItemClick(int position) {
                    if (mOnClickGridViewListener != null) {
                        mOnClickGridViewListener.onItemClick(item.getComment(), position, (ArrayList<String>) urlList);
                    }
                }
            });
        } else
            nineGridView.setVisibility(View.GONE);
    }
}
