/*
 * Shows a modal promotional image dialog. It picks a GIF or a still-image layout from the URL's
 * extension, loads the image with Glide at three quarters of the screen width, and resizes it once
 * loaded so it keeps its aspect ratio. After loading, a vertical line view is stretched from the
 * window top down to the image, and the progress bar is hidden. Tapping the image opens the target
 * in the in-app web page or the chat screen and then dismisses; the close button or an optional
 * timer also dismisses. The constructor sets the window dimming, and onCreate must inflate a
 * layout before the view lookups run.
 */
package com.norberex.shop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.activity.CustomWebActivity;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.utils.ScreenUtils;

import pl.droidsonroids.gif.GifImageView;

public class VerticalLineDialog extends Dialog {
  private Activity mActivity;
  private Context mContext;
  private GifImageView mGifImg;
  private ImageView mImg;
  private ImageView mClose;
  private BGAProgressBar mProgressBar;
  private View mLine;
  private String mImgUrl;
  private String mGotoUrl;
  /**
   * Only the exact string "on" enables the timed close, and mCloseTime holds whole seconds as
   * decimal text that is parsed only in that case.
   */
  private String mAutoClose;
  private String mCloseTime;

  /**
   * The activity is passed on to the chat call alongside the context; initDialog runs here so the
   * window flags are already set when the dialog is shown.
   */
  public VerticalLineDialog(Activity activity, Context context, String imgurl, String gotourl,
        String autoclose, String closetime, int themeResId) {
    super(context, themeResId);
    mActivity = activity;
    mContext = context;
    mImgUrl = imgurl;
    mGotoUrl = gotourl;
    mAutoClose = autoclose;
    mCloseTime = closetime;
    initDialog();

  }


  private void initDialog() {
    //添加背景层
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    // With both cancel paths off, back presses and outside touches do nothing, so only the close
    // button, an image tap or the timer can dismiss the dialog.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = 1f;// 透明度
    lp.dimAmount = 0.7f;//背景层不透明度
    getWindow().setAttributes(lp);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Takes the text after the last dot and cuts any query, so "banner.gif?v=2" gives "gif?v=2"
    // and then "gif"; with no dot, lastIndexOf gives -1 and the whole URL is kept.
    String file = mImgUrl.substring(mImgUrl.lastIndexOf(".") + 1);
    if (file.contains("?")) {
      file = file.substring(0, file.indexOf("?"));
    }
    // Only "gif" reaches the GIF layout; jpeg, png and jpg share the default branch, so any other
    // extension also gets the still-image layout.
    switch (file) {
      case "jpeg":
      case "png":
      case "jpg":
      default:
        setContentView(R.layout.dialog_vertical_line_pic);
        initview2();
        ViewGroup.LayoutParams mLayoutParams2 = mImg.getLayoutParams();
        // Integer arithmetic, so a 1080 px wide screen gives 1080 * 3 / 4 = 810 px.
        int width2 = ScreenUtils.getWidth(mContext) * 3 / 4;
        mLayoutParams2.width = width2;
        mImg.setLayoutParams(mLayoutParams2);
        Glide.with(mContext)
              .load(mImgUrl)
              .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                      boolean isFirstResource) {
                  // Returning false leaves failure handling to Glide; the progress bar stays
                  // visible because only the success path hides it.
                  return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                      Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                  if (mImg == null) {
                    return false;
                  }
                  // Scales the drawable to the view's content width, e.g. 300 px content with a
                  // 600x900 image gives 300 / 600 = 0.5 and a height of 450, plus top and bottom
                  // padding.
                  float imgWidth = mImg.getWidth()
                        - mImg.getPaddingLeft()
                        - mImg.getPaddingRight();
                  float imgHeight = resource.getIntrinsicHeight();
                  float imgWidth1 = resource.getIntrinsicWidth();
                  float i = imgWidth / imgWidth1;
                  int height = Math.round(imgHeight * i);
                  mLayoutParams2.height = height + mImg.getPaddingTop()
                        + mImg.getPaddingBottom();
                  mImg.setLayoutParams(mLayoutParams2);
                  // loc[1] is the image's top y in the window, so the line view becomes as tall as
                  // the gap from the window top to the image.
                  int[] loc = new int[2];
                  mImg.getLocationInWindow(loc);
                  ViewGroup.LayoutParams layoutParams = mLine.getLayoutParams();
                  layoutParams.height = loc[1];
                  mLine.setLayoutParams(layoutParams);
                  mLine.setVisibility(View.VISIBLE);
                  mProgressBar.setVisibility(View.GONE);
                  // false lets Glide still set the drawable into the view itself.
                  return false;
                }
              })
              .into(mImg);
        mImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // http and https targets open in the in-app web page with "?isapp" appended; any other
            // target containing "chat" opens chat; anything else only dismisses.
            if (mGotoUrl.startsWith("https://") || mGotoUrl.startsWith("http://")) {
              CustomWebActivity.startActivity(mContext, mGotoUrl + "?isapp");
            } else if (mGotoUrl.contains("chat")) {
              NorberexUtils.openChat("", mActivity, mContext,null);
            }
            dismiss();
          }
        });

        break;

      // Same sizing, line and click rules as the still-image branch, applied to the GifImageView
      // from the GIF layout.
      case "gif":
        setContentView(R.layout.dialog_vertical_line_gif);
        initview();
        ViewGroup.LayoutParams mLayoutParams = mGifImg.getLayoutParams();
        int width = ScreenUtils.getWidth(mContext) * 3 / 4;
        mLayoutParams.width = width;
        mGifImg.setLayoutParams(mLayoutParams);
        Glide.with(mContext)
              .load(mImgUrl)
              .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                      boolean isFirstResource) {
                  return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                      Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                  if (mGifImg == null) {
                    return false;
                  }
                  float imgWidth = mGifImg.getWidth()
                        - mGifImg.getPaddingLeft()
                        - mGifImg.getPaddingRight();
                  float imgHeight = resource.getIntrinsicHeight();
                  float imgWidth1 = resource.getIntrinsicWidth();
                  float i = imgWidth / imgWidth1;
                  int height = Math.round(imgHeight * i);
                  mLayoutParams.height = height + mGifImg.getPaddingTop()
                        + mGifImg.getPaddingBottom();
                  mGifImg.setLayoutParams(mLayoutParams);
                  int[] loc = new int[2];
                  mGifImg.getLocationInWindow(loc);
                  ViewGroup.LayoutParams layoutParams = mLine.getLayoutParams();
                  layoutParams.height = loc[1];
                  mLine.setLayoutParams(layoutParams);
                  mLine.setVisibility(View.VISIBLE);
                  mProgressBar.setVisibility(View.GONE);
                  return false;
                }
              })
              .into(mGifImg);
        mGifImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (mGotoUrl.startsWith("https://") || mGotoUrl.startsWith("http://")) {
              CustomWebActivity.startActivity(mContext, mGotoUrl + "?isapp");
            } else if (mGotoUrl.contains("chat")) {
              NorberexUtils.openChat("", mActivity, mContext,null);
            }
            dismiss();
          }
        });
        break;
    }
    //自定关闭
    if (mAutoClose.equals("on")) {
      mClose.setVisibility(View.GONE);
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          dismiss();
        }
      }, Integer.parseInt(mCloseTime) * 1000);
    }

    // The listener is set even when auto-close hides the button, in which case it cannot be
    // tapped.
    mClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();

      }
    });
  }

  /**
   * Must run after setContentView; it fills mGifImg and leaves mImg null, and both helpers look up
   * the same ids, so each layout needs img, imgClose, line and progressBar.
   */
  private void initview() {
    mGifImg = (GifImageView) findViewById(R.id.img);
    mClose = (ImageView) findViewById(R.id.imgClose);
    mLine = findViewById(R.id.line);
    mProgressBar = findViewById(R.id.progressBar);
  }

  /**
   * Still-image counterpart of initview; it fills mImg and leaves mGifImg null.
   */
  private void initview2() {
    mImg = (ImageView) findViewById(R.id.img);
    mClose = (ImageView) findViewById(R.id.imgClose);
    mLine = findViewById(R.id.line);
    mProgressBar = findViewById(R.id.progressBar);

  }
}
