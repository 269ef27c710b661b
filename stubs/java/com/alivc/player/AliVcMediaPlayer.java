// Stand-in for the Aliyun VOD player core (vendor AlivcPlayer aar with native libraries, not served here): a plain
// stand-in without a player engine; it prepares and plays nothing, never calls its listeners and reports no picture,
// size, position or volume.
package com.alivc.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;

import com.alivc.player.logreport.PublicPraram;

public class AliVcMediaPlayer {
    public static void init(Context context, String businessId) {
    }

    public AliVcMediaPlayer(Context context, Surface surface) {
    }

    public void setPublicParameter(PublicPraram publicParameter) {
    }

    public void setVideoSizeChangeListener(MediaPlayer.MediaPlayerVideoSizeChangeListener listener) {
    }

    public void setBufferingUpdateListener(MediaPlayer.MediaPlayerBufferingUpdateListener listener) {
    }

    public void setSeekCompleteListener(MediaPlayer.MediaPlayerSeekCompleteListener listener) {
    }

    public void setCompletedListener(MediaPlayer.MediaPlayerCompletedListener listener) {
    }

    public void setPreparedListener(MediaPlayer.MediaPlayerPreparedListener listener) {
    }

    public void setErrorListener(MediaPlayer.MediaPlayerErrorListener listener) {
    }

    public void setInfoListener(MediaPlayer.MediaPlayerInfoListener listener) {
    }

    public void setStoppedListener(MediaPlayer.MediaPlayerStoppedListener listener) {
    }

    public void setPcmDataListener(MediaPlayer.MediaPlayerPcmDataListener listener) {
    }

    public void enableNativeLog() {
    }

    public void disableNativeLog() {
    }

    public void setPlayingCache(boolean enable, String path, int duration, long size) {
    }

    public void setCirclePlay(boolean circlePlay) {
    }

    public void prepare(String url, int startPosition, int mediaType, String key, int circleCount) {
    }

    public void play() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void destroy() {
    }

    public void seekTo(int position) {
    }

    /**
     * Stays false even right after play() or resume().
     */
    public boolean isPlaying() {
        return false;
    }

    /**
     * Both property getters ignore the key and the default: every property reads as 0, never as
     * the default passed in.
     */
    public double getPropertyDouble(int key, double defaultValue) {
        return 0;
    }

    public long getPropertyLong(int key, long defaultValue) {
        return 0;
    }

    public Bitmap snapShot() {
        return null;
    }

    public void setVolume(int volume) {
    }

    public int getVolume() {
        return 0;
    }

    public void setVideoSurface(Surface surface) {
    }

    public void setSurfaceChanged() {
    }

    public void setPlaySpeed(float speed) {
    }

    public void setMaxBufferDuration(int duration) {
    }

    public void setVideoScalingMode(MediaPlayer.VideoScalingMode mode) {
    }

    public void setTimeout(int timeout) {
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public int getBufferPosition() {
        return 0;
    }
}
