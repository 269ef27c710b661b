/*
 * Full-screen image viewer that pages through image URLs passed in the launch intent, with a
 * caption and an "n of m" title. When more URLs arrive than the eachCount extra allows, initData
 * trims the list to a window of eachCount images around the requested position and remaps the
 * position into it. The title then also shows the original total. Each remaining URL becomes an
 * ImageFragment or an ImageNormalFragment, depending on the image type extra. For type "1" the
 * screen also listens on the event bus for ControlToggleEvent, which slides its top bar and
 * caption out of view and back.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.event.ControlToggleEvent;
import com.norberex.shop.mvp.ui.fragment.ImageFragment;
import com.norberex.shop.mvp.ui.fragment.ImageNormalFragment;
import com.norberex.shop.mvp.ui.weight.CustomViewPager;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ImagePagerActivity extends BaseActivity {

    // 图片的URL地址
    public static final String EXTRA_PHOTO_LIST = "photolist";
    // 当前需要显示图片的位置
    public static final String EXTRA_POSITION = "position";
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    @BindView(R.id.layoutTop)
    RelativeLayout mLayoutTop;
    @BindView(R.id.txtContent)
    TextView mTxtContent;
    @BindView(R.id.imgClose)
    ImageView mImgClose;
    private int position = 0;
    private List<String> imageList;
    private boolean mShowControl = true;
    private String content;
    /**
     * imgTotalCount keeps the size of the list as received, imgCount the size after trimming, and
     * eachCount the largest number of images kept.
     */
    private int imgCount = 0, imgTotalCount = 0, eachCount = 0;
    private String imgShowType;

    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_IMAGEPAGERVCOUNT = "imagePagervCount";
    public static final String EXTRA_IMAGEPAGERFIMGTYPE = "imagePagerFimgType";

    /**
     * Packs all arguments into one bundle under the EXTRA_ keys read back in initData; NEW_TASK
     * allows a context that is not an activity.
     */
    public static void startActivity(Context context, String content, int position, ArrayList<String> imgList, int eachCount, String imgType) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_IMAGEPAGERVCOUNT, eachCount);
        bundle.putString(EXTRA_IMAGEPAGERFIMGTYPE, imgType);
        bundle.putString(EXTRA_CONTENT, content);
        bundle.putStringArrayList(EXTRA_PHOTO_LIST, imgList);
        bundle.putInt(EXTRA_POSITION, position);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Set false first and set true again below only when more than one image remains.
        viewPager.setScanScroll(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                imageList = bundle.getStringArrayList(EXTRA_PHOTO_LIST);
                position = bundle.getInt(EXTRA_POSITION);
                content = bundle.getString(EXTRA_CONTENT);
                eachCount = bundle.getInt(EXTRA_IMAGEPAGERVCOUNT);
                imgShowType = bundle.getString(EXTRA_IMAGEPAGERFIMGTYPE);
            } catch (Exception e) {
            }
        }
        // With a null or empty list nothing is set up and the pager gets no adapter.
        if (imageList != null && imageList.size() > 0) {
            imgTotalCount = imgCount = imageList.size();
            // Only a window of eachCount images around the selected one is shown
            if (imgCount > eachCount) {
                List<String> noList = new ArrayList<>();
                // The position lies within the last eachCount images, so the first imgCount -
                // eachCount are dropped. For example, with 10 images, eachCount 4 and position 7,
                // indexes 0 to 5 are dropped and position becomes 7 - 6 = 1, still the same image.
                if (imgCount - eachCount < position) {
                    for (int i = 0; i < imgCount - eachCount; i++) {
                        noList.add(imageList.get(i));
                    }
                    // For the last image both formulas give the same slot, e.g. position 9 with 6
                    // images dropped gives 10 - 6 - 1 = 3.
                    if (position + 1 >= imgCount) {
                        position = imgCount - noList.size() - 1;
                    } else {
                        position = position - (imgCount - eachCount);
                    }
                } else {
                    // Otherwise the window starts at the requested image: indexes from position to
                    // position + eachCount - 1 are kept and that image becomes index 0. For
                    // example, position 2 with eachCount 4 keeps indexes 2 to 5.
                    for (int i = 0; i < imgCount; i++) {
                        if (i >= position && i < position + eachCount) {

                        } else {
                            noList.add(imageList.get(i));
                        }
                    }
                    position = 0;
                }
                // Removal goes by value through List.remove(Object), so each call drops the first
                // equal URL still in the list.
                for (int i = 0; i < noList.size(); i++) {
                    imageList.remove(noList.get(i));
                }
                imgCount = imageList.size();
                // Clamps the remapped position into 0..imgCount-1 before it is used as the current
                // item.
                if (position < 0) {
                    position = 0;
                } else if (position + 1 > imgCount) {
                    position = imgCount - 1;
                }
            }
            AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), initFragment());
            viewPager.setAdapter(adapterViewPager);
            viewPager.setCurrentItem(position);
            mTxtContent.setText(content);
            mTxtTitle.setText(getPositionImgTitle(position));
            // Keeps the title in step with swipes; only onPageSelected does any work.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int arg0) {
                    mTxtTitle.setText(getPositionImgTitle(arg0));
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            if (imgCount > 1) {
                viewPager.setScanScroll(true);
            }
        }
    }

    /**
     * The index is zero-based. For example, index 0 with 4 of 10 images kept gives "1 of
     * 4（TOTAL：10）", and without trimming just "1 of 4".
     */
    private String getPositionImgTitle(int index) {
        if (imgTotalCount > imgCount) {
            return ((index + 1) + " of " + imgCount + "（TOTAL：" + imgTotalCount + "）");
        } else {
            return ((index + 1) + " of " + imgCount);
        }
    }

    /**
     * Creates one fragment per remaining URL, in list order, each getting its URL under the
     * "imageUrl" argument key.
     */
    private List<Fragment> initFragment() {
        Fragment mFragment;
        Bundle bundle;
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < imgCount; i++) {
            bundle = new Bundle();
            bundle.putString("imageUrl", imageList.get(i));
            // Type "1" selects ImageFragment; any other value, null or empty, selects
            // ImageNormalFragment.
            if (!TextUtils.isEmpty(imgShowType) && imgShowType.equals("1")) {
                mFragment = new ImageFragment();
                mFragment.setArguments(bundle);
                fragmentList.add(mFragment);
            } else {
                mFragment = new ImageNormalFragment();
                mFragment.setArguments(bundle);
                fragmentList.add(mFragment);
            }

        }
        return fragmentList;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_image_pager;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Bus registration uses the same type "1" check as initFragment, so onEvent is only delivered
     * in that mode.
     */
    @Override
    public boolean useEventBus() {
        return "1".equals(getIntent().getStringExtra(EXTRA_IMAGEPAGERFIMGTYPE));
    }

    @Subscriber
    public void onEvent(ControlToggleEvent event) {
        // Hides the controls by moving the top bar up and the caption down by their own measured
        // heights; the next event moves both back to zero offset.
        if (mShowControl) {
            ViewPropertyAnimator.animate(mLayoutTop).translationY(-mLayoutTop.getMeasuredHeight());
            ViewPropertyAnimator.animate(mTxtContent).translationY(mTxtContent.getMeasuredHeight());
        } else {
            ViewPropertyAnimator.animate(mLayoutTop).translationY(0);
            ViewPropertyAnimator.animate(mTxtContent).translationY(0);
        }
        mShowControl = !mShowControl;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @OnClick(R.id.imgClose)
    public void onViewClicked() {
        finish();
    }
}
