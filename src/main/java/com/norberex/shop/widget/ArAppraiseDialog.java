/*
 * Shows a five-star rating dialog. onCreateView inflates the layout, wires each star to this
 * dialog's onClick and the close icon to dismiss, and keeps the stars in order in a list. A star
 * tap fills that star and every star before it, empties the rest, and passes the star count to the
 * listener registered through setDialogClickLister. The list built in onCreateView is what onClick
 * walks, so taps are only handled once the view has been created.
 */
package com.norberex.shop.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.norberex.shop.R;

import java.util.ArrayList;
import java.util.List;

public class ArAppraiseDialog extends BaseDialog<ArAppraiseDialog> implements View.OnClickListener {
    private LayoutInflater mLayoutInflater;
    private Context context;
    private ImageView imgClose;
    private ImageView imgArStar1;
    private ImageView imgArStar2;
    private ImageView imgArStar3;
    private ImageView imgArStar4;
    private ImageView imgArStar5;
    private List<ImageView> list;
    private DialogClickLister dialogClickLister;

    public void setDialogClickLister(DialogClickLister dialogClickLister) {
        this.dialogClickLister = dialogClickLister;
    }

    public ArAppraiseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.layout_ar_appraise, null);
        imgClose = inflate.findViewById(R.id.imgClose);
        imgArStar1 = inflate.findViewById(R.id.imgArStar1);
        imgArStar2 = inflate.findViewById(R.id.imgArStar2);
        imgArStar3 = inflate.findViewById(R.id.imgArStar3);
        imgArStar4 = inflate.findViewById(R.id.imgArStar4);
        imgArStar5 = inflate.findViewById(R.id.imgArStar5);

        imgArStar1.setOnClickListener(this);
        imgArStar2.setOnClickListener(this);
        imgArStar3.setOnClickListener(this);
        imgArStar4.setOnClickListener(this);
        imgArStar5.setOnClickListener(this);

        // Order matters here: a star's index in this list is compared with the tapped count in
        // onClick, so star 1 must sit at index 0.
        list = new ArrayList<>();
        list.add(imgArStar1);
        list.add(imgArStar2);
        list.add(imgArStar3);
        list.add(imgArStar4);
        list.add(imgArStar5);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return inflate;
    }

    private void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setUiBeforShow() {

    }


    @Override
    public void onClick(View v) {
        // Stays 0 if the clicked view is none of the five stars, which leaves every star empty.
        int selectIndex = 0;
        if (v.getId() == R.id.imgArStar1) {
            selectIndex = 1;
        } else if (v.getId() == R.id.imgArStar2) {
            selectIndex = 2;
        } else if (v.getId() == R.id.imgArStar3) {
            selectIndex = 3;
        } else if (v.getId() == R.id.imgArStar4) {
            selectIndex = 4;
        } else if (v.getId() == R.id.imgArStar5) {
            selectIndex = 5;
        }
        for (ImageView imageView : list) {
            // Indices are 0-based and counts are 1-based, so tapping the third star (count 3)
            // fills indices 0, 1 and 2 and empties indices 3 and 4.
            if (list.indexOf(imageView) < selectIndex) {
                imageView.setImageResource(R.mipmap.product_icon_ar_star_selected);
            } else {
                imageView.setImageResource(R.mipmap.product_icon_ar_star);
            }
        }
        // Reports the count, 1 to 5, on every tap, including repeated taps on the same star, and
        // the dialog stays open afterwards.
        dialogClickLister.onClickLister(selectIndex);
    }

    public interface DialogClickLister{
        void onClickLister(int selectIndex);
    }
}
