/*
 * Pages a list of buyer-show entries in a ViewPager, where each page is either a zoomable photo
 * drawn with a tag overlay or a cover image with a play button that streams a video. Tapping play
 * requests a play authorization over HTTP, which OkHttp answers on a background thread, and then
 * posts back through mWeakHandler to configure and start that page's player. The last started
 * player is kept in mAllPlayer so that destroyItem can stop it and its fullscreen button can be
 * hidden. Photo taps and play starts are reported through OnControlToggleListener so the host can
 * toggle or hide its own toolbar.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.c.a.a;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.badoo.mobile.util.WeakHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.BuyerShowImageInfoBean;
import com.norberex.shop.transform.DiamondTagTransform;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 钻石图片/视频预览适配器
 */
public class DiamondPreviewAdapter extends PagerAdapter implements PhotoViewAttacher.OnViewTapListener {

    private Context mContext;
    /**
     * The adapter owns this list: setItems and addItems copy entries into it, and getItems exposes
     * the same live list.
     */
    private List<BuyerShowImageInfoBean> mItems;
    /**
     * 切换工具条监听
     */
    private OnControlToggleListener mToggleListener;
    /**
     * 当前使用的视频播放器
     */
    private AliyunVodPlayerView mAllPlayer;

    /**
     * Posts view updates from OkHttp callbacks back to the thread that built the adapter, because
     * those callbacks run off the main thread.
     */
    private WeakHandler mWeakHandler;

    public DiamondPreviewAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();
        mWeakHandler = new WeakHandler();
    }

    /**
     * 设置控制栏切换监听
     *
     * @param listener {@link OnControlToggleListener}
     */
    public void setToggleListener(OnControlToggleListener listener) {
        mToggleListener = listener;
    }

    /**
     * Because clear is followed by addItems, the pager is notified only once, after the new items
     * are in; passing null makes addAll throw after the old items are already gone.
     */
    public void setItems(List<BuyerShowImageInfoBean> items) {
        mItems.clear();
        addItems(items);
    }

    /**
     * Since getItemPosition always returns POSITION_NONE, every live page is rebuilt on this
     * notification, not just the pages for the new items.
     */
    public void addItems(List<BuyerShowImageInfoBean> items) {
        mItems.addAll(items);
        this.notifyDataSetChanged();
    }

    public BuyerShowImageInfoBean getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    /**
     * Returning POSITION_NONE for every object makes ViewPager destroy and re-instantiate all live
     * pages on each notifyDataSetChanged, so no page keeps showing a replaced item.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Pages are keyed by their root view, because instantiateItem returns the inflated view
     * itself.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Builds one page from item_photoview; an item with an empty video id becomes a plain photo,
     * and any other item gets a non-zoomable cover with a play button wired to the streaming flow.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_photoview, container, false);
        final PhotoView imageView = view.findViewById(R.id.pv);
        final ImageView imgPlayer = view.findViewById(R.id.imgPlayer);
        final AliyunVodPlayerView mPlayer = view.findViewById(R.id.player);

        final BuyerShowImageInfoBean item = mItems.get(position);

        imageView.setOnViewTapListener(this);
        // An empty or null video id marks a photo page: zoom stays on, the play button is hidden,
        // and the image is drawn with a DiamondTagTransform that receives the whole item.
        if (TextUtils.isEmpty(item.getVideoId())) {
            imageView.setZoomable(true);
            imgPlayer.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(item.getImage())
                    .apply(RequestOptions.fitCenterTransform())
                    .apply(RequestOptions.bitmapTransform(new DiamondTagTransform(mContext, item)))
                    .into(imageView);
        } else {
            Glide.with(mContext)
                    .load(item.getImage())
                    .apply(RequestOptions.fitCenterTransform())
                    .into(imageView);

            // Video covers lose zoom and show the play button; the player's title bar stays
            // hidden, its control bar may appear, and it uses the red theme.
            imageView.setZoomable(false);
            imgPlayer.setVisibility(View.VISIBLE);
            mPlayer.setTitleBarCanShow(false);
            mPlayer.setControlBarCanShow(true);//控制栏控制
            mPlayer.setTheme(AliyunVodPlayerView.Theme.Red);

            //视频播放完成回调
            mPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    // On completion the page returns to its cover state, with cover and play
                    // button visible and the player hidden.
                    imageView.setVisibility(View.VISIBLE);
                    imgPlayer.setVisibility(View.VISIBLE);
                    mPlayer.setVisibility(View.GONE);
                }
            });

            //停止时
            mPlayer.setOnStoppedListner(new IAliyunVodPlayer.OnStoppedListener() {
                @Override
                public void onStopped() {
                    // A stop only brings the play button back, so unlike completion the player
                    // view stays visible over the cover.
                    imgPlayer.setVisibility(View.VISIBLE);
                }
            });

            //点击播放
            imgPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断CPU架构是否支持
                    if (Build.CPU_ABI.indexOf("x86") > -1) {
                        // Any ABI string containing x86 is refused with a toast, and nothing else
                        // changes, so the cover and button stay as they were.
                        MToast.makeTextShort(mContext, "当前CPU架构不支持！");
                    } else {
                        // This must be recorded first, because hideFullSwitchControl reads
                        // mAllPlayer and destroyItem later stops whichever player was stored here
                        // last.
                        mAllPlayer = mPlayer;
                        hideFullSwitchControl();//隐藏控制栏：横竖屏切换按钮

                        //隐藏控制栏
                        if (mToggleListener != null) {
                            mToggleListener.onHide();
                        }

                        // The cover is swapped for the player before the auth request returns, so
                        // the player is already showing while it loads.
                        imageView.setVisibility(View.GONE);
                        imgPlayer.setVisibility(View.GONE);
                        mPlayer.setVisibility(View.VISIBLE);

                        // Uses the app-wide OkHttpClient from the Arms component, and the request
                        // path embeds this item's video id.
                        OkHttpClient client = ArmsUtils.obtainAppComponentFromContext(mContext).okHttpClient();
                        Request request = new Request.Builder().url("https://api.gemstore.example/mobile/act-getPlayAuth-" + item.getVideoId() + ".html").build();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // The failure callback runs off the main thread, so the reset to
                                // the cover state and the toast are posted through mWeakHandler.
                                mWeakHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        imageView.setVisibility(View.VISIBLE);
                                        imgPlayer.setVisibility(View.VISIBLE);
                                        mPlayer.setVisibility(View.GONE);
                                        MToast.makeTextShort(mContext, "网络请求失败，请重试！");
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // A non-success status or a null body is dropped with no message,
                                // which leaves the player visible without playback.
                                if (response.isSuccessful()) {
                                    // 运行在子线程
                                    final ResponseBody body = response.body();
                                    if (body == null) {
                                        return;
                                    }
                                    try {
                                        // The body must be a JSON object carrying a non-empty
                                        // playauth string; a missing key or malformed JSON throws,
                                        // is caught below and is only logged.
                                        JSONObject object = new JSONObject(body.string());
                                        if (!TextUtils.isEmpty(object.getString("playauth"))) {
                                            final String playAuth = object.getString("playauth");
                                            mWeakHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //播放功能封装！
                                                    AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
                                                    // Builds the auth from this item's video id and the
                                                    // fetched token at LD quality, then starts playback
                                                    // at once on the handler's thread.
                                                    aliyunPlayAuthBuilder.setVid(item.getVideoId());
                                                    aliyunPlayAuthBuilder.setPlayAuth(playAuth);
                                                    aliyunPlayAuthBuilder.setQuality("LD");
                                                    mPlayer.setAuthInfo(aliyunPlayAuthBuilder.build());
                                                    mPlayer.setAutoPlay(true);
                                                    mPlayer.start();
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }

        // Every page starts with the cover shown and the player hidden, whatever its type, and
        // playback appears only after a play tap.
        imageView.setVisibility(View.VISIBLE);
        mPlayer.setVisibility(View.GONE);

        // The inflated root is added to the pager and returned as the key that isViewFromObject
        // compares against.
        container.addView(view);
        return view;
    }

    public List<BuyerShowImageInfoBean> getItems() {
        return mItems;
    }

    /**
     * The player checked here is the last one started, not necessarily the one on this page; any
     * exception is logged so that removeView still runs.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            //停止正在播放的视频
            if(mAllPlayer != null){
                if (mAllPlayer.isPlaying()) {
                    mAllPlayer.onStop();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        container.removeView((View) object);
    }

    /**
     * Any tap on a photo or cover asks the host to toggle its control bar.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        if (mToggleListener != null) {
            mToggleListener.onControlToggle();
        }
    }

    /**
     * Empties the list without notifying the pager, and ViewPager throws if its adapter's count
     * changes without notifyDataSetChanged being called.
     */
    public void clear() {
        mItems.clear();
    }

    /**
     * 隐藏二级控制栏显示按钮
     * 隐藏控制栏：横竖屏切换按钮
     */
    private void hideFullSwitchControl() {
        // Reads field d of mAllPlayer by reflection and casts it to a, then reads that object's
        // field n and casts it to an ImageView, which is hidden. A missing field, a wrong type or
        // a null view is caught and logged, and the player is left unchanged.
        try {
            if (mAllPlayer != null) {
                Field field_d = mAllPlayer.getClass().getDeclaredField("d");
                field_d.setAccessible(true);
                a as = (a) field_d.get(mAllPlayer);
                if (as != null) {
                    Field field_ControlView_S = as.getClass().getDeclaredField("n");
                    field_ControlView_S.setAccessible(true);
                    ImageView imgFullScreen = (ImageView) field_ControlView_S.get(as);
                    imgFullScreen.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 控制栏切换
     */
    public interface OnControlToggleListener {

        /**
         * 切换
         */
        void onControlToggle();

        /**
         * 隐藏
         */
        void onHide();
    }

}
