package com.norberex.shop.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.norberex.shop.R;

import java.util.concurrent.TimeUnit;

public class BoxingGlideLoader implements IBoxingMediaLoader {
    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        String url = "file://" + absPath;
        try {
            GlideArms.with(img.getContext())
                    .load(url)
                    .placeholder(R.mipmap.ic_boxing_default_image)
                    .centerCrop()
                    .override(width, height)
                    .into(img);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException thrown while building or starting the request is only
            // printed, so a thumbnail that cannot load does not crash the picker.
            e.printStackTrace();
        }
    }

    @Override
    public void displayRaw(final ImageView img, String absPath, int width, int height, final IBoxingCallback callback) {
        String url = "file://" + absPath;
        // asBitmap makes the target receive a decoded Bitmap rather than a Drawable, which
        // setImageBitmap below needs.
        GlideArms.with(img.getContext())
                .asBitmap()
                .load(url)
                .override(width, height)
                .into(new FutureTarget<Bitmap>() {
                    // The anonymous target answers the Future and lifecycle methods with fixed
                    // values or empty bodies; only onLoadFailed and onResourceReady act.
                    @Override
                    public boolean cancel(boolean b) {
                        return false;
                    }

                    @Override
                    public boolean isCancelled() {
                        return false;
                    }

                    @Override
                    public boolean isDone() {
                        return false;
                    }

                    @Override
                    public Bitmap get() {
                        return null;
                    }

                    @Override
                    public Bitmap get(long l, TimeUnit timeUnit) {
                        return null;
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(Request request) {

                    }

                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // With a null callback a failure goes unreported; the exception passed on
                        // carries no message or cause.
                        if (callback != null) {
                            callback.onFail(new Exception());
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The bitmap is put into the ImageView only when a callback is present,
                        // and onSuccess follows it so the caller sees the image already set.
                        if (callback != null) {
                            img.setImageBitmap(resource);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }
}
