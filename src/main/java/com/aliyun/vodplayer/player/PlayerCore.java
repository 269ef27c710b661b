/*
 * Wraps a native media player behind a facade that can be configured before the player exists. The
 * player is created lazily on the first prepare. At that point it picks up the surface, report
 * parameters, cache settings, loop flag and the process-wide native log switch that were stored in
 * fields. Player events reach anonymous adapters that read the current listener field when they
 * fire, so listeners may be set in any order. Release clears them and destroys the player, a later
 * prepare builds a new one, and calls that need a live player return 0 or null or do nothing when
 * none exists.
 */
package com.aliyun.vodplayer.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.AliyunErrorCode;
import com.alivc.player.MediaPlayer;
import com.alivc.player.TBMPlayer;
import com.alivc.player.VcPlayerLog;
import com.alivc.player.logreport.PublicPraram;
import com.aliyun.vodplayer.core.request.playinfo.model.PlaySource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.lang.ref.WeakReference;

public class PlayerCore {
  private static final String LOG_TAG = "a";
  /**
   * Static and read only inside createPlayer, so toggling it affects players created afterwards,
   * not the current one.
   */
  private static boolean nativeLogEnabled;
  private Context context = null;
  private AliVcMediaPlayer mediaPlayer = null;
  /**
   * Passed unchanged to prepare; setSource does not change it.
   */
  private int mediaType = 1;
  private String sourceUrl = null;
  private String decryptKey = null;
  /**
   * Passed to prepare with the key; setSource sets it from the auth data for encrypted sources and
   * back to 10 otherwise.
   */
  private int circleCount = 10;
  private Surface surface = null;
  /**
   * Used by the next prepare only, then reset to 0.
   */
  private int startPosition = 0;
  /**
   * Cache settings held until the player is created; see setPlayingCache.
   */
  private boolean cacheEnabled = false;
  private String cachePath = null;
  private int cacheDuration = 0;
  private long cacheSize = 0;
  private boolean circlePlay = false;

  /**
   * Static with a weak reference, unlike the anonymous adapters, so the PCM callback registered
   * with the player does not keep this PlayerCore reachable; data arriving after it is collected
   * is dropped.
   */
  private static class PcmDataForwarder implements MediaPlayer.MediaPlayerPcmDataListener {

    private WeakReference<PlayerCore> player;

    public PcmDataForwarder(PlayerCore player) {
      this.player = new WeakReference<PlayerCore>(player);
    }

    @Override
    public void onPcmData(byte[] pcmData, int size) {
      PlayerCore thiz = this.player.get();
      if (thiz != null) {
        thiz.dispatchPcmData(pcmData, size);
      }
    }
  }

  private void dispatchPcmData(byte[] pcmData, int size) {
    if (pcmDataListener != null) {
      pcmDataListener.onPcmData(pcmData, size);
    }
  }

  public static void enableNativeLog() {
    nativeLogEnabled = true;
  }

  public static void disableNativeLog() {
    nativeLogEnabled = false;
  }

  PublicPraram publicParameter = null;

  public PlayerCore(Context context) {
    this.context = context;
    // Runs the library's global init with the Context before any player exists; the player itself
    // is built later by createPlayer.
    AliVcMediaPlayer.init(context, "");
  }

  /**
   * Must run before any call on mediaPlayer; only prepareSource calls it, which is why every other
   * method checks for null.
   */
  private void createPlayer() {
    VcPlayerLog.d(LOG_TAG, "initAlivcMediaPlayer surface = " + surface);
    mediaPlayer = new AliVcMediaPlayer(context, surface);
    mediaPlayer.setPublicParameter(publicParameter);
    mediaPlayer.setVideoSizeChangeListener(new MediaPlayer.MediaPlayerVideoSizeChangeListener() {
      @Override
      public void onVideoSizeChange(int width, int height) {
        if (videoSizeChangedListener != null) {
          videoSizeChangedListener.onVideoSizeChanged(width, height);
        }
      }
    });

    mediaPlayer.setBufferingUpdateListener(new MediaPlayer.MediaPlayerBufferingUpdateListener() {
      @Override
      public void onBufferingUpdateListener(int percent) {
        if (bufferingUpdateListener != null) {
          bufferingUpdateListener.onBufferingUpdate(percent);
        }
      }
    });
    mediaPlayer.setSeekCompleteListener(new MediaPlayer.MediaPlayerSeekCompleteListener() {
      @Override
      public void onSeekCompleted() {
        if (seekCompleteListener != null) {
          seekCompleteListener.onSeekComplete();
        }
      }
    });
    mediaPlayer.setCompletedListener(new MediaPlayer.MediaPlayerCompletedListener() {
      @Override
      public void onCompleted() {
        if (completionListener != null) {
          completionListener.onCompletion();
        }
      }
    });
    mediaPlayer.setPreparedListener(new MediaPlayer.MediaPlayerPreparedListener() {
      @Override
      public void onPrepared() {
        if (preparedListener != null) {
          preparedListener.onPrepared();
        }
      }
    });
    mediaPlayer.setErrorListener(new MediaPlayer.MediaPlayerErrorListener() {
      @Override
      public void onError(int errorType, String errorMsg) {
        if (errorListener != null) {
          // The error type is passed as both the first and the second argument of the app
          // listener.
          errorListener.onError(errorType, errorType, errorMsg);
        }
      }
    });
    mediaPlayer.setInfoListener(new MediaPlayer.MediaPlayerInfoListener() {
      @Override
      public void onInfo(int infoType, int extra) {
        if (infoListener != null) {
          infoListener.onInfo(infoType, extra);
        }
      }
    });
    mediaPlayer.setStoppedListener(new MediaPlayer.MediaPlayerStoppedListener() {
      @Override
      public void onStopped() {
        if (stoppedListener != null) {
          stoppedListener.onStopped();
        }
      }
    });
    mediaPlayer.setPcmDataListener(new PcmDataForwarder(this));
    if (nativeLogEnabled) {
      mediaPlayer.enableNativeLog();
    } else {
      mediaPlayer.disableNativeLog();
    }
    // Cache is applied only when setPlayingCache stored settings while no player existed; settings
    // sent straight to an earlier player are not kept for this one.
    if (cacheEnabled) {
      mediaPlayer.setPlayingCache(true, cachePath, cacheDuration, cacheSize);
    }
    mediaPlayer.setCirclePlay(circlePlay);
  }

  /**
   * The eight event listener fields are cleared even when no player exists, so listeners must be
   * set again before a later prepare; pcmDataListener keeps its value.
   */
  private void destroyPlayer() {
    videoSizeChangedListener = null;
    bufferingUpdateListener = null;
    seekCompleteListener = null;
    completionListener = null;
    preparedListener = null;
    errorListener = null;
    infoListener = null;
    stoppedListener = null;

    if (mediaPlayer == null)
      return;

    VcPlayerLog.w(LOG_TAG, "innerDestroy start");
    mediaPlayer.destroy();
    mediaPlayer = null;
    VcPlayerLog.w(LOG_TAG, "innerDestroy end");
  }

  private void stopPlayer() {
    if (mediaPlayer == null)
      return;

    VcPlayerLog.d(LOG_TAG, "innerStop");
    mediaPlayer.stop();
  }

  private void pausePlayer() {
    if (mediaPlayer == null)
      return;

    VcPlayerLog.d(LOG_TAG, "innerPause");
    mediaPlayer.pause();
  }

  /**
   * Resumes when the player reports it is playing, otherwise starts playback with play.
   */
  private void startPlayback() {
    if (mediaPlayer == null)
      return;

    VcPlayerLog.d(LOG_TAG, "innerPlay");
    if (mediaPlayer.isPlaying()) {
      mediaPlayer.resume();
    } else {
      mediaPlayer.play();
    }
  }

  private void resumePlayer() {
    if (mediaPlayer == null)
      return;

    VcPlayerLog.d(LOG_TAG, "innerResume");
    mediaPlayer.resume();
  }

  /**
   * Builds the player on first use and then prepares it with the values from setSource and
   * setStartPosition; preparing before any setSource passes a null url.
   */
  private void prepareSource() {
    if (mediaPlayer == null) {
      createPlayer();
    }

    // the key itself is masked so it never reaches the log
    VcPlayerLog.d(LOG_TAG, "innerPrepare， key = " + (decryptKey != null ? "***" : null));
    mediaPlayer.prepare(sourceUrl, startPosition, mediaType, decryptKey,
        circleCount);
    // Makes the start position one-shot: after setStartPosition(5000) the next prepare starts at
    // 5000 and later ones at 0.
    startPosition = 0;
  }

  /**
   * Without a player returns 0 rather than the default argument.
   */
  public double getPropertyDouble(int arg0, double arg1){
    return mediaPlayer!=null?mediaPlayer.getPropertyDouble(arg0,arg1):0;
  }

  public long getPropertyLong(int arg0, long arg1){
    return mediaPlayer!=null?mediaPlayer.getPropertyLong(arg0,arg1):0;
  }
  public Bitmap snapshot(){
    if (mediaPlayer == null) {
      return null;
    }
    return mediaPlayer.snapShot();
  }

  public void setVolume(float volume) {
    if (mediaPlayer != null) {
      // Scales a 0 to 1 volume to the player's integer percent, truncating: 0.555 becomes 55,
      // which getVolume reads back as 0.55.
      mediaPlayer.setVolume((int) (volume * 100));
    }
  }

  public void setStartPosition(int startPosition) {
    this.startPosition = startPosition;
  }

  /**
   * Stored even without a player so createPlayer can use it; an existing player is switched right
   * away.
   */
  public void setVideoSurface(Surface surface) {
    this.surface = surface;
    if (mediaPlayer == null) {
      return;
    }
    VcPlayerLog.d(LOG_TAG, "setVideoSurface surface = " + surface);
    mediaPlayer.setVideoSurface(surface);
  }

  public void setPublicParameter2(PublicPraram publicParameter) {
    this.publicParameter = publicParameter;
    if (mediaPlayer != null) {
      mediaPlayer.setPublicParameter(publicParameter);
    }
  }

  /**
   * Only stores url, key and circle count for the next prepare. For encrypted sources TBMPlayer
   * derives the key from the auth string, the seed and the payload, and the count from the auth
   * string and the seed.
   */
  public void setSource(PlaySource dataSource, String dataSourceAuth) {
    sourceUrl = dataSource.getUrl();
    if (dataSource.isEncrypted()) {
      String uid = dataSource.getEncryptSeed();
      String pid = dataSource.getEncryptPayload();
      decryptKey = TBMPlayer.getKey(dataSourceAuth, uid, pid);
      circleCount = TBMPlayer.getCircleCount(dataSourceAuth, uid, "");
    } else {
      decryptKey = null;
      circleCount = 10;
    }
  }

  public void setBufferingUpdateListener(
      IAliyunVodPlayer.OnBufferingUpdateListener bufferingUpdateListener) {
    this.bufferingUpdateListener = bufferingUpdateListener;
  }

  public void setCompletionListener(IAliyunVodPlayer.OnCompletionListener completionListener) {
    this.completionListener = completionListener;
  }

  public void setErrorListener(IAliyunVodPlayer.OnErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  public void setInfoListener(IAliyunVodPlayer.OnInfoListener infoListener) {
    this.infoListener = infoListener;
  }

  public void setPcmDataListener(IAliyunVodPlayer.OnPcmDataListener pcmDataListener) {
    this.pcmDataListener = pcmDataListener;
  }

  public void setPreparedListener(IAliyunVodPlayer.OnPreparedListener preparedListener) {
    this.preparedListener = preparedListener;
  }

  public void setSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener seekCompleteListener) {
    this.seekCompleteListener = seekCompleteListener;
  }

  public void setStoppedListener(IAliyunVodPlayer.OnStoppedListener stoppedListener) {
    this.stoppedListener = stoppedListener;
  }

  public void setVideoSizeChangedListener(
      IAliyunVodPlayer.OnVideoSizeChangedListener videoSizeChangedListener) {
    this.videoSizeChangedListener = videoSizeChangedListener;
  }

  public void setCirclePlay(boolean circlePlay) {
    this.circlePlay = circlePlay;
    if (mediaPlayer != null)
      mediaPlayer.setCirclePlay(circlePlay);
  }

  /**
   * With no player the settings are stored for createPlayer; with a player they go straight to it
   * and are not stored.
   */
  public void setPlayingCache(boolean arg0, String arg1, int arg2, long arg3) {
    if (mediaPlayer == null) {
      cacheEnabled = arg0;
      cachePath = arg1;
      cacheDuration = arg2;
      cacheSize = arg3;
    } else {
      mediaPlayer.setPlayingCache(arg0, arg1, arg2, arg3);
    }
  }

  public void prepare() {
    prepareSource();
  }

  /**
   * Speed, buffer duration, scaling mode, timeout and volume are not stored, so calls made before
   * prepare are lost.
   */
  public void setPlaySpeed(float speed) {
    if (mediaPlayer != null) {
      mediaPlayer.setPlaySpeed(speed);
    }
  }

  public void seekTo(int position) {
    seekPlayer(position);
  }

  public void play() {
    startPlayback();
  }

  /**
   * Ignored while no player exists; seekTo is not linked to setStartPosition, so seeking before
   * prepare has no effect.
   */
  public void seekPlayer(int position) {
    if (mediaPlayer == null)
      return;

    VcPlayerLog.d(LOG_TAG, "innerSeekTo " + position);
    mediaPlayer.seekTo(position);
  }

  public void resume() {
    resumePlayer();
  }

  public void setMaxBufferDuration(int arg0) {
    if (mediaPlayer == null) {
      return;
    }

    mediaPlayer.setMaxBufferDuration(arg0);
  }

  public void pause() {
    pausePlayer();
  }

  public void setVideoScalingMode(int arg0) {
    if (mediaPlayer == null) {
      return;
    }

    // any ordinal other than SCALE_TO_FIT selects cropping
    MediaPlayer.VideoScalingMode videoScalingMode =
        arg0 == MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT.ordinal()
            ? MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT
            : MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;
    mediaPlayer.setVideoScalingMode(videoScalingMode);
  }

  public void stop() {
    stopPlayer();
  }

  public void setTimeout(int arg0) {
    if (mediaPlayer == null) {
      return;
    }

    mediaPlayer.setTimeout(arg0);
  }

  public void release() {
    destroyPlayer();
  }

  private IAliyunVodPlayer.OnVideoSizeChangedListener videoSizeChangedListener = null;
  private IAliyunVodPlayer.OnBufferingUpdateListener bufferingUpdateListener = null;
  private IAliyunVodPlayer.OnSeekCompleteListener seekCompleteListener = null;
  private IAliyunVodPlayer.OnCompletionListener completionListener = null;
  private IAliyunVodPlayer.OnPreparedListener preparedListener = null;
  private IAliyunVodPlayer.OnErrorListener errorListener = null;
  private IAliyunVodPlayer.OnInfoListener infoListener = null;
  private IAliyunVodPlayer.OnStoppedListener stoppedListener = null;
  private IAliyunVodPlayer.OnPcmDataListener pcmDataListener = null;

  private int lastErrorCode = AliyunErrorCode.ALIVC_SUCCESS.getCode();

  // -------------------------------Get
  public float getVolume() {
    // The player getters all return 0 while no player exists, as before prepare or after release.
    if (mediaPlayer == null)
      return 0;

    return ((float) mediaPlayer.getVolume()) / 100f;
  }

  public int getVideoWidth() {
    if (mediaPlayer == null)
      return 0;

    return mediaPlayer.getVideoWidth();
  }

  public int getVideoHeight() {
    if (mediaPlayer == null)
      return 0;

    return mediaPlayer.getVideoHeight();
  }

  public int getCurrentPosition() {
    if (mediaPlayer == null)
      return 0;

    return mediaPlayer.getCurrentPosition();
  }

  public int getDuration() {
    if (mediaPlayer == null)
      return 0;

    return mediaPlayer.getDuration();
  }

  public int getBufferPosition() {
    if (mediaPlayer == null)
      return 0;

    return mediaPlayer.getBufferPosition();
  }

  public void setSurfaceChanged() {
    if (mediaPlayer == null)
      return;

    mediaPlayer.setSurfaceChanged();
  }
}
