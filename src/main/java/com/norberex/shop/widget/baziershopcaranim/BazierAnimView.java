/*
 * Flies a copy of a product image from one view to another along a quadratic Bézier curve.
 * startCartAnim inflates the given layout into the root view and loads the image into it when it
 * is an ImageView. It converts both views' centres into root coordinates, drives translationX and
 * translationY from a 0-to-1 animator, and removes the copy when the animation ends. Each call
 * creates its own view and animator, so several flights can run at once.
 */
package com.norberex.shop.widget.baziershopcaranim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 加入购物车动画：商品图沿二阶贝塞尔曲线从“加入购物车”按钮飞到购物车图标
 */
public class BazierAnimView extends FrameLayout {

    public BazierAnimView(Context context) {
        super(context);
    }

    public BazierAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCartAnim(View from, View to, int layoutRes, String imageUrl) {
        final ViewGroup root = (ViewGroup) getRootView();
        // Inflating with the root as parent, but not attached, gives the view that parent's layout
        // params; their width and height are then used for centring.
        final View animView = LayoutInflater.from(getContext()).inflate(layoutRes, root, false);
        if (animView instanceof ImageView) {
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                    ImageConfigImpl.builder().url(imageUrl).imageView((ImageView) animView).build());
        }
        root.addView(animView);
        int[] rootLoc = new int[2];
        int[] fromLoc = new int[2];
        int[] toLoc = new int[2];
        // Window locations are subtracted so every point is relative to the root, the space in
        // which the translations apply.
        root.getLocationInWindow(rootLoc);
        from.getLocationInWindow(fromLoc);
        to.getLocationInWindow(toLoc);
        int halfWidth = animView.getLayoutParams().width / 2;
        int halfHeight = animView.getLayoutParams().height / 2;
        // Start and end are the top-left positions that centre the copy on each view.
        final float startX = fromLoc[0] - rootLoc[0] + from.getWidth() / 2f - halfWidth;
        final float startY = fromLoc[1] - rootLoc[1] + from.getHeight() / 2f - halfHeight;
        final float endX = toLoc[0] - rootLoc[0] + to.getWidth() / 2f - halfWidth;
        final float endY = toLoc[1] - rootLoc[1] + to.getHeight() / 2f - halfHeight;
        final float controlX = (startX + endX) / 2;
        // The control point lies midway horizontally and 150 dp above the higher endpoint, so the
        // path arcs upward. Example: start (100, 800) and end (600, 100) give a control x of 350.
        final float controlY = Math.min(startY, endY) - ArmsUtils.dip2px(getContext(), 150);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(800);
        // The accelerating interpolator makes the copy start slowly and speed up toward the
        // target.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // This is B(t) = u²·P0 + 2tu·P1 + t²·P2; with the points above, t = 0.5 gives x =
                // 25 + 175 + 150 = 350.
                animView.setTranslationX(u * u * startX + 2 * t * u * controlX + t * t * endX);
                animView.setTranslationY(u * u * startY + 2 * t * u * controlY + t * t * endY);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(animView);
            }
        });
        animator.start();
    }
}
