/*
 * Runs a prize-wheel draw screen. initData reads three ids from the launching intent and asks the
 * presenter for draw data. getLuckDataSuccess then fills the winner ticker, the rules and the
 * wheel, and setluckdrawData fixes in advance the gift index the wheel will stop on (ratetime).
 * Tapping rotation spins to that index, and endAnimation asks the presenter to grant the gift.
 * MemLuckDrawGrantSuccess then updates the ticker, either rebuilds the wheel or ends drawing, and
 * shows the result dialog. Gift images load in AsyncTasks that write into the shared bitmapLst by
 * index and hand the whole list to the wheel once the last one arrives.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.maning.mndialoglibrary.config.MDialogConfig;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerLuckDrawComponent;
import com.norberex.shop.di.module.LuckDrawModule;
import com.norberex.shop.mvp.contract.LuckDrawContract;
import com.norberex.shop.mvp.model.bean.LuckDrawBean;
import com.norberex.shop.mvp.model.bean.LuckDrawGantBean;
import com.norberex.shop.mvp.model.bean.LuckDrawGiftBean;
import com.norberex.shop.mvp.model.bean.LuckDrawPdataBean;
import com.norberex.shop.mvp.model.bean.LuckDrawRosterBean;
import com.norberex.shop.mvp.presenter.LuckDrawPresenter;
import com.norberex.shop.widget.DialogConfirm;
import com.norberex.shop.widget.luckdraw.LuckPanLayout;
import com.norberex.shop.widget.luckdraw.RotatePan;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 客户用户抽奖
 */
public class LuckDrawActivity extends BaseActivity<LuckDrawPresenter> implements LuckDrawContract.View, LuckPanLayout
        .AnimationEndListener {


    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.rotatePan)
    RotatePan mRotatePan;
    @BindView(R.id.luckPan)
    LuckPanLayout mLuckPanLayout;
    @BindView(R.id.tv_drawcount)
    TextView mTv_drawcount;
    @BindView(R.id.game_rule)
    RelativeLayout mGame_rule;
    @BindView(R.id.rule_title)
    TextView mRuleTitle;
    @BindView(R.id.rule_content)
    TextView mRuleContent;
    @BindView(R.id.hit_user_tv)
    TextView mHit_user_tv;

    @BindView(R.id.luckdraw_title)
    TextView mLuckdrawTitle;

    public static final String EXTRA_LUCKDRAW_ID = "luckdraw_id";

    public static final String EXTRA_ACTMARK = "actmark";
    public static final String EXTRA_MARKID = "markid";

    /**
     * Ids read from the intent extras in initData and forwarded unchanged to the presenter's first
     * data request.
     */
    private String luckdraw_id, actmark, markid;
    /**
     * Message shown when the wheel is tapped with no draw available; getLuckDataSuccess replaces
     * it with the server's text when that text is non-empty.
     */
    private String nodrawdesc = "您已没可用的抽奖，下单可获得更多抽奖机会";
    /**
     * ratetime is the gift index the next spin stops on, with -100 meaning no draw is available;
     * giftPicNumber counts the image loads still outstanding before the wheel gets its images.
     */
    private int ratetime = -100, giftPicNumber = 0;
    /**
     * One bitmap per gift position, in gift-list order; slots start as the placeholder and are
     * overwritten by index as the image tasks finish.
     */
    private List<Bitmap> bitmapLst;
    private LuckDrawBean luckDrawBean;
    /**
     * Tasks started by setluckdrawData, kept so onDestroy can cancel the ones still running.
     */
    private List<AsynTaskloadImg> asynTaskloadImgLst;

    private ImageLoader mImageLoader;// Arms提供的图片管理器

    /**
     * Packs the three ids into the extras that initData reads; FLAG_ACTIVITY_NEW_TASK lets callers
     * start this screen from a non-Activity context.
     */
    public static void startActivity(Context mContext, String luckdraw_id,String actmark,String markid) {
        Intent intent = new Intent(mContext, LuckDrawActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_LUCKDRAW_ID, luckdraw_id);
        bundle.putString(EXTRA_ACTMARK, actmark);
        bundle.putString(EXTRA_MARKID, markid);

        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLuckDrawComponent
                .builder()
                .appComponent(appComponent)
                .luckDrawModule(new LuckDrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_luckdraw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLuckPanLayout.setAnimationEndListener(this);

        try {
            // If the intent has no extras, getExtras() returns null and the exception is
            // swallowed, leaving the ids null when they reach the presenter.
            luckdraw_id = this.getIntent().getExtras().getString(EXTRA_LUCKDRAW_ID, "0");
            actmark = this.getIntent().getExtras().getString(EXTRA_ACTMARK, "");
            markid = this.getIntent().getExtras().getString(EXTRA_MARKID, "");
        } catch (Exception e) {
        }
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The listener is registered first so a finished spin always reaches endAnimation.
        mPresenter.getOneMemLuckDraw(luckdraw_id, actmark, markid);

    }


    public void rotation(View view) {
        // The -100 sentinel is set when there is no draw data or no draws are left, so the user
        // gets nodrawdesc instead of a spin.
        if (ratetime == -100) {
            MToast.makeTextLong(this, nodrawdesc);
        } else
            mLuckPanLayout.rotate(ratetime, 12, 100);
    }

    @Override
    public void endAnimation(int position) {
        // The wheel reports the stopping position, which indexes the same gift list that
        // setluckdrawData used to build the wheel, so the granted gift matches the slice shown.
        LuckDrawGiftBean giftbean = luckDrawBean.getGiftlst().get(position);
        mPresenter.MemLuckDrawGrant(String.valueOf(luckDrawBean.getLuckdraw_id()), giftbean.getId());
    }

    @Override
    public void getLuckDataSuccess(LuckDrawPdataBean data) {
        hideLoading();
        if (!TextUtils.isEmpty(data.getNodrawdesc()))
            nodrawdesc = data.getNodrawdesc();

        String hitstr = "";
        // Each roster entry becomes "time name gift" followed by two spaces, all on one line; an
        // empty roster leaves the current ticker text in place.
        for (int i = 0; i < data.getLucklst().size(); i++) {
            LuckDrawRosterBean hituser = data.getLucklst().get(i);
            hitstr += hituser.getTime() + " " + hituser.getUname() + " " + hituser.getGift() + "  ";
        }
        if (!TextUtils.isEmpty(hitstr)) {
            mHit_user_tv.setText(hitstr);
        }
        luckDrawBean = data.getDrawdata();
        // With no draw data the screen stays usable but cannot spin: ratetime falls back to the
        // sentinel and the rules panel is hidden.
        if (luckDrawBean == null) {
            ratetime = -100;
            mGame_rule.setVisibility(View.GONE);

        } else {
            // Clears the sentinel before setluckdrawData chooses the real target index.
            ratetime = 0;
            mRuleTitle.setText(luckDrawBean.getRuletitle());
            mRuleContent.setText(luckDrawBean.getRulecontent());
            mGame_rule.setVisibility(View.VISIBLE);
            setluckdrawData();

        }


    }

    private void setluckdrawData() {
        if (!TextUtils.isEmpty(luckDrawBean.getLuckdrawTitle()))
            mLuckdrawTitle.setText(luckDrawBean.getLuckdrawTitle());
        else
            mLuckdrawTitle.setText("抽奖");
        // Shows rdrawtime over the sum of both counts; for example, rdrawtime 2 and drawtime 3
        // display "本轮抽奖：2 / 5".
        mTv_drawcount.setText("本轮抽奖：" + String.valueOf(luckDrawBean.getRdrawtime()) + " / "
                + String.valueOf(luckDrawBean.getDrawtime() + luckDrawBean.getRdrawtime()));
        String[] prizes = new String[luckDrawBean.getGiftlst().size()];
        //抽奖图片地址
        Map<String, String> imgLst = new TreeMap<>();
        for (int i = 0; i < luckDrawBean.getGiftlst().size(); i++) {
            LuckDrawGiftBean drawData = luckDrawBean.getGiftlst().get(i);
            if (!TextUtils.isEmpty(drawData.getLocalimg()))
                imgLst.put(String.valueOf(i), drawData.getLocalimg());
            else
                imgLst.put(String.valueOf(i), drawData.getImg());
            prizes[i] = drawData.getName();

        }


        //抽奖图片
        giftPicNumber = imgLst.size();
        bitmapLst = new ArrayList<>();
        // The same placeholder bitmap fills every slot so the wheel can draw before any real image
        // arrives.
        Bitmap bg = BitmapFactory.decodeResource(getResources(), R.mipmap.drawgift);
        for (int i = 0; i < luckDrawBean.getGiftlst().size(); i++) {
            bitmapLst.add(bg);
        }
        // mRotatePan is nulled in onDestroy, so no image loads start after the screen is gone.
        if (mRotatePan != null) {
            mRotatePan.setDrawData(prizes, bitmapLst, luckDrawBean.getFontSize());//设置文本
            asynTaskloadImgLst = new ArrayList<>();
            for (String key : imgLst.keySet()) {
                AsynTaskloadImg job = new AsynTaskloadImg();
                job.execute(imgLst.get(key), key);//加载图片
                asynTaskloadImgLst.add(job);
            }
        }

        // A negative server ratetime means the client picks the winner itself; otherwise the
        // server's value is used directly as the stop index.
        if (luckDrawBean.getRatetime() < 0) {//在抽奖列表中随机取一个中奖序号
            List<String> ratelst = new ArrayList<>();
            int maxRate = -1;
            String maxid = "";
            for (int i = 0; i < luckDrawBean.getGiftlst().size(); i++) {
                LuckDrawGiftBean drawData = luckDrawBean.getGiftlst().get(i);
                // Tracks the id of the gift with the highest rate, which is the fallback used if
                // the drawn position is out of range.
                if (maxRate == -1 || maxRate < drawData.getRate()) {
                    maxRate = drawData.getRate();
                    maxid = drawData.getId();
                }
                // Weights the draw by adding each gift id rate times; for rates 1, 3 and 0, the
                // pool holds four ids, the second gift has 3 chances in 4 and the third can never
                // be drawn.
                for (int j = 0; j < drawData.getRate(); j++) {
                    ratelst.add(drawData.getId());
                }
            }
            Collections.shuffle(ratelst);
            String[] randRate = ratelst.toArray(new String[ratelst.size()]);
            String cgift = "";
            Random random = new Random();
            int a = randRate.length;
            // nextInt(a) yields 0 to a-1, and taking that modulo a+1 leaves it unchanged.
            int s = random.nextInt(a) % (a - 0 + 1) + 0;
            if (s < 0 || s >= randRate.length) {
                cgift = maxid;
            } else
                cgift = randRate[s];

            // Turns the drawn id back into a position, using the first gift with that id, so the
            // wheel stops on the matching slice.
            for (int j = 0; j < luckDrawBean.getGiftlst().size(); j++) {
                if (luckDrawBean.getGiftlst().get(j).getId().equals(cgift)) {
                    ratetime = j;
                    break;
                }
            }
        } else
            ratetime = luckDrawBean.getRatetime();

    }


    @Override
    public void getLuckDataError(String message) {
        hideLoading();
        // Falls back to a fixed short toast if showing the server message throws.
        try {
            MToast.makeTextLong(this, message);
        } catch (Exception e) {
            MToast.makeTextShort(this, "获取数据出错，请返回再试!");
        }
    }

    @Override
    public void MemLuckDrawGrantSuccess(LuckDrawGantBean data) {
        hideLoading();

        // Any gift type other than "nogift" puts the new winner at the front of the ticker, ahead
        // of the existing text.
        if (!data.getGiftype().equals("nogift")) {
            String hitstr = data.getGiftmessage().getTime() + " " + data.getGiftmessage().getUname() + " "
                    + data.getGiftmessage().getGift() + "  " + mHit_user_tv.getText().toString();
            mHit_user_tv.setText(hitstr);


        }

        // The grant reply carries fresh draw data; while drawtime is above zero the wheel is
        // rebuilt, which also reloads images and picks a new target index.
        if (data.getDrawdata().getDrawtime() > 0) {
            luckDrawBean = data.getDrawdata();
            setluckdrawData();
        } else {
            // When no draws remain, the sentinel blocks further spins and only the count text is
            // refreshed.
            ratetime = -100;
            mTv_drawcount.setText("本轮抽奖：" + String.valueOf(data.getDrawdata().getRdrawtime()) + " / " +
                    String.valueOf(data.getDrawdata().getDrawtime() + data.getDrawdata().getRdrawtime()));
        }

        if (data.getGiftype().equals("nogift")) {
            showDrawGrant(true, null, data.getEnabeldraw());

        } else {
            showDrawGrant(false, data.getGiftmessage(), data.getEnabeldraw());
        }


    }

    /**
     * 抽奖结果对话框
     */
    private void showDrawGrant(boolean noluck, LuckDrawRosterBean luckdata, int enabeldraw) {
        // The dialog is shown before its window gets the custom layout, so the views looked up
        // below exist only after setContentView.
        AlertDialog alertDialog1 = new AlertDialog.Builder(this).create();

        alertDialog1.show();
        alertDialog1.setCancelable(false);
        Window window = alertDialog1.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_corner_privacy);
            window.setContentView(R.layout.dialog_luckdraw);
            window.setGravity(Gravity.CENTER);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            Point outSize = new Point();
            defaultDisplay.getSize(outSize);
            WindowManager.LayoutParams params = window.getAttributes();
            // Sizes the dialog to 90% of the screen width; on a 1080 px wide display that is 972
            // px.
            params.width = (int) (outSize.x * .9);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);


            TextView mTitle = window.findViewById(R.id.tv_title);
            TextView grantTips = window.findViewById(R.id.grantTips);

            TextView mClose = window.findViewById(R.id.tv_close);
            ImageView giftImg = window.findViewById(R.id.giftImg);

            if (noluck) {
                mTitle.setText("很遗憾没抽中！");
                grantTips.setVisibility(View.GONE);
                giftImg.setImageResource(R.mipmap.ku);
            } else {
                String title = "恭喜获得" + luckdata.getGift();
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(title);

                // The title is "恭喜获得" plus the gift name, so end is 4 and the span colours just
                // the gift name.
                int end = title.indexOf("得") + 1;

                // The span only colours the text without underlining it; its click does nothing.
                builder.setSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_fa616c));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {


                    }
                }, end, title.length(), 0);
                // LinkMovementMethod is what lets a TextView handle its ClickableSpans.
                mTitle.setMovementMethod(LinkMovementMethod.getInstance());
                mTitle.setText(builder, TextView.BufferType.SPANNABLE);
                if (TextUtils.isEmpty(luckdata.getGrantips())) {
                    grantTips.setVisibility(View.GONE);
                } else {
                    grantTips.setText(luckdata.getGrantips());
                    if (!TextUtils.isEmpty(luckdata.getTipscolor())) {
                        // The colour is either the word "red" or an "r,g,b" list such as "255,
                        // 128, 0", giving Color.rgb(255, 128, 0); a malformed value is ignored and
                        // the default text colour stays.
                        if (luckdata.getTipscolor().equals("red"))
                            grantTips.setTextColor(Color.RED);
                        else {
                            try {
                                String[] tipsarr = luckdata.getTipscolor().split(",");
                                grantTips.setTextColor(Color.rgb(Integer.valueOf(tipsarr[0].trim()),
                                        Integer.valueOf(tipsarr[1].trim()), Integer.valueOf(tipsarr[2].trim())));
                            } catch (Exception ex) {

                            }
                        }
                    }
                    grantTips.setVisibility(View.VISIBLE);
                }

                // The won gift's image comes from the server URL through the app-wide loader, not
                // from bitmapLst.
                mImageLoader.loadImage(this, ImageConfigImpl
                        .builder()
                        .url(luckdata.getImg())
                        .imageView(giftImg)
                        .build());

            }

            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing the result offers another round only when the server reports
                    // enabeldraw above zero.
                    alertDialog1.cancel();
                    if (enabeldraw > 0)
                        confirmToDraw(enabeldraw);


                }
            });


        }

    }

    private void confirmToDraw(int enabeldraw) {
        DialogConfirm dialogConfirm = new DialogConfirm(this);
        dialogConfirm.show(getWindowManager(), "你还有 " + String.valueOf(enabeldraw) + " 轮抽奖机会，是否继续？", "退出抽奖", "继续抽奖");
        dialogConfirm.setListener(new DialogConfirm.OnClickDcListener() {
            @Override
            public void onConfirmClick() {
                // Continuing asks for draw data with empty ids instead of the ids from the intent,
                // and the reply goes through getLuckDataSuccess again.
                mPresenter.getOneMemLuckDraw("", "", "");
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        });
    }

    @Override
    public void MemLuckDrawGrantError(String message) {
        hideLoading();
        try {
            MToast.makeTextShort(this, message);
        } catch (Exception e) {
            MToast.makeTextShort(this, "处理失败，请返回再试!");
        }
    }


    @Override
    public void showLoading() {
        // Shows a blocking progress overlay; each success and error callback dismisses it through
        // hideLoading.
        MProgressDialog.showProgress(this, "", new MDialogConfig.Builder()
                .setProgressWidth(20)
                .setBackgroundViewColor(Color.argb(200, 0, 0, 0))
                .setProgressColor(Color.rgb(194, 161, 126))
                .build());
    }

    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.imgBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imgBack)
            finish();
    }

    /**
     * Loads one gift image off the main thread: the first argument is a local image name or a URL,
     * and the second is the wheel index as a string.
     */
    class AsynTaskloadImg extends AsyncTask<String, Void, Map<String, Bitmap>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected void onPostExecute(Map<String, Bitmap> stringListMap) {
            super.onPostExecute(stringListMap);

            // A task cancelled in onDestroy never touches bitmapLst or the wheel.
            if (isCancelled()) {
                return;
            }

            handtoBitmap(stringListMap);

        }

        @Override
        protected Map<String, Bitmap> doInBackground(String... strings) {
            if (isCancelled()) {
                return null;
            }
            // Known local names decode bundled resources; anything else is fetched as a URL with
            // 10-second connect and read timeouts.
            Bitmap drawBitmap = getlocalImg(strings[0]);
            if (drawBitmap == null) {
                try {

                    URL url = new URL(strings[0]);
                    URLConnection connection = url.openConnection();
                    connection.setConnectTimeout(10 * 1000);
                    connection.setReadTimeout(10 * 1000);
                    InputStream is = connection.getInputStream();
                    drawBitmap = BitmapFactory.decodeStream(is);

                } catch (Exception e) {

                }
            }

            // Returns two entries: the index string as a key with a null value, and the bitmap
            // under the fixed key "bitmap".
            Map<String, Bitmap> mapkey = new HashMap<>();

            mapkey.put(strings[1], null);
            mapkey.put("bitmap", drawBitmap);

            return mapkey;
        }

        private Bitmap getlocalImg(String url) {
            switch (url) {
                case "nogiftransparent":
                    return BitmapFactory.decodeResource(getResources(), R.mipmap.nogiftransparent);
                case "coupon50":
                    return BitmapFactory.decodeResource(getResources(), R.mipmap.coupon50);
                case "coupon100":
                    return BitmapFactory.decodeResource(getResources(), R.mipmap.coupon100);
                case "coupon200":
                    return BitmapFactory.decodeResource(getResources(), R.mipmap.coupon200);
                case "coupon250":
                    return BitmapFactory.decodeResource(getResources(), R.mipmap.coupon250);
                case "coupon500":
                    return BitmapFactory.decodeResource(getResources(), R.mipmap.coupon500);


            }

            return null;
        }
    }

    /**
     * Stores one finished load into its slot and pushes the whole list to the wheel once every
     * expected load has arrived.
     */
    private void handtoBitmap(Map<String, Bitmap> bMap) {
        if (bMap == null)
            return;
        String key = "0";
        // The index is the only key other than "bitmap"; it defaults to "0" if none is found.
        for (String skey : bMap.keySet()) {
            if (!skey.equals("bitmap"))
                key = skey;
        }
        try {
            // For index key "3", slot 3 gets the bitmap; a bad index or an unset bitmapLst throws,
            // and the swallowed exception skips the countdown.
            bitmapLst.set(Integer.parseInt(key), bMap.get("bitmap"));
            giftPicNumber--;
            if (giftPicNumber < 1 && mRotatePan != null)
                mRotatePan.setImages(bitmapLst);
        } catch (Exception e) {
        }


    }

    @Override
    protected void onDestroy() {
        try {

            if (asynTaskloadImgLst != null) {
                for (final AsynTaskloadImg job : asynTaskloadImgLst) {

                    if (job != null) {
                        // cancel(true) also interrupts a running download, and onPostExecute
                        // checks isCancelled, so nothing is written after teardown.
                        if (job.getStatus() == AsyncTask.Status.RUNNING) {
                            job.cancel(true);
                        }
                    }
                }

            }
            // Nulling the wheel makes handtoBitmap and setluckdrawData skip any further work on
            // it.
            if (mRotatePan != null)
                mRotatePan = null;

        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Sets up a fixed eight-prize wheel with placeholder names and remote images, with its stop
     * index set to 5; its tasks are not recorded in asynTaskloadImgLst.
     */
    private void eightdraw() {
        Map<String, String> imgLst = new TreeMap<>();


        imgLst.put("0", "https://cdn.shop.example/public/images/e7/95/0d/714b430b867b518405e0cefc41d88ad2.png?1638432003#h");
        imgLst.put("1", "https://img.shop.example/app/mobile/statics/images/app/Get-Coupon-Icon_02.jpg");
        imgLst.put("2", "https://cdn.shop.example/public/images/58/67/5b/358a9cefca84bcb7d200cb32f51b912b.png?1638431935#h");
        imgLst.put("3", "https://img.shop.example/app/mobile/statics/images/app/index_icon_jiezhi.jpg");
        imgLst.put("4", "https://cdn.shop.example/public/images/92/25/54/1f3cf824886187b0feeb7772c0343f3b.png?1607412594#h");
        imgLst.put("5", "https://img.shop.example/app/mobile/statics/images/article/art-swiper2.jpg");
        imgLst.put("6", "https://cdn.shop.example/public/images/6d/d3/87/04265e2e0579edda572b43941da0ce49vv.png?1624693024#h");
        imgLst.put("7", "https://img.shop.example/app/mobile/statics/images/experience/info-wap.png");


        bitmapLst = new ArrayList<>();
        Bitmap bg = BitmapFactory.decodeResource(getResources(), R.mipmap.drawgift);
        for (int i = 0; i < 8; i++) {
            bitmapLst.add(bg);
        }
        String[] prizes = {"aGIFT0", "aGIFT1", "aGIFT2", "aGIFT3", "aGIFT4", "aGIFT5", "aGIFT6", "aGIFT7"};
        mRotatePan.setDrawData(prizes, bitmapLst, 0);//设置文本
        ratetime = 5;


        for (String key : imgLst.keySet()) {
            AsynTaskloadImg job = new AsynTaskloadImg();
            job.execute(imgLst.get(key), key);//加载图片
        }
    }


}
