/*
 * Bridges a native downloader to app-facing listeners and analytics events. The downloader reports
 * through an IDownloadHandler callback, which posts each report to a Handler on the main looper,
 * so parsing, event reporting and listener calls all run on the main thread. The message codes of
 * each report route it to progress, info or error handling. These parse the JSON payload, send
 * download events built from shared report parameters and start arguments, and pass results to
 * inner listeners. The inner listeners log and forward to whichever user listener is set at that
 * moment.
 */
package com.aliyun.vodplayer.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alivc.player.VcPlayerLog;
import com.alivc.player.downloader.Downloader;
import com.alivc.player.downloader.IDownloadHandler;
import com.alivc.player.logreport.PublicPraram;
import com.aliyun.vodplayer.logreport.DownLoaderEvent;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadController {
  private static final String LOG_TAG = "a";

  private Downloader downloader;
  /**
   * Set once an info message reports completion and never cleared here; clearDownloads sends it
   * with the remove event.
   */
  boolean completed = false;
  /**
   * Becomes 13 on the first start or progress message and is not reset anywhere, so the start
   * event is sent at most once per controller.
   */
  int downloadState = 0;

  /**
   * Bound to the main looper, so reports posted by downloadHandler are handled one at a time on
   * the main thread in posting order.
   */
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      int what = msg.what;
      int arg0 = msg.arg1;
      int arg1 = msg.arg2;
      // Concatenation turns a null obj into the text "null", which is not a JSON object, so the
      // JSON handlers below fail and only print the stack trace.
      String customData = "" + msg.obj;

	      VcPlayerLog.w(LOG_TAG, "底层返回出来的消息消息：: what = " + what + " , arg0 = " + arg0
	          + " , arg1 = " + arg1 + "， customData = " + customData);
      // Only what 19 is handled; within it arg0 picks progress (24), info (26) or error (25), and
      // arg1 is passed on as the info type or error code.
      switch (what) {
        case 19: // 下载状态消息
          if (arg0 == 24) { // 进度
            onProgressMessage(arg1, customData);
          } else if (arg0 == 26) {
            dispatchInfo(arg1, customData);
          } else if (arg0 == 25) {
            onErrorMessage(arg1, customData);
          } else {
	            VcPlayerLog.w(LOG_TAG, "没有处理的底层状态消息：: what = " + what
	                + " , arg0 = " + arg0 + " , arg1 = " + arg1);
          }
          break;

        default:
	          VcPlayerLog.w(LOG_TAG,
	              "没有处理的底层消息：: what = " + what + " , arg0 = " + arg0 + " , arg1 = "
	                  + arg1);
          break;
      }
    }
  };

  /**
   * Reads url and progress from the JSON payload and reports the highest progress seen since
   * startDownload, so a lower report never moves the listener backwards: reports 30, 20, 45 reach
   * it as 30, 30, 45.
   */
  private void onProgressMessage(int errorType, String customData) {
    try {
      JSONObject json = new JSONObject(customData);
      String url = json.getString("url");
      int progress = json.getInt("progress");
      if (progress > maxProgress) {
        maxProgress = progress;
      }
      if (innerProgressListener != null)
        innerProgressListener.onProgress(url, maxProgress);
      // Progress also counts as a start, so the start event is sent even if no start info message
      // comes first.
      if (downloadState != 13) {
        downloadState = 13;
        DownLoaderEvent.sendStartEvent(startEventArgs, publicParameter);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Weak so the controller does not keep the caller's Context alive; once it has been collected,
   * error text falls back to the native message.
   */
  private WeakReference<Context> contextRef;

  /**
   * Reports every error to analytics with the raw code and native text, then gives the listener a
   * localized text for the code.
   */
  private void onErrorMessage(int errorType, String customData) {
    try {
      JSONObject json = new JSONObject(customData);
      String url = json.getString("url");
      String msg = json.getString("msg");

      DownLoaderEvent.DownLoaderErrorEventArgs errorEventArgs = new DownLoaderEvent.DownLoaderErrorEventArgs();
      errorEventArgs.error_code = errorType;
      errorEventArgs.error_msg = msg;
      DownLoaderEvent.sendErrorEvent(errorEventArgs, publicParameter);

      // Codes outside 100 to 109 map to the unknown-error entry, so for example 999 yields that
      // generic text rather than the native message; the fallback below applies only when the
      // context is gone or the resource string is empty.
      DownloadErrorCode errorCode = DownloadErrorCode.fromCode(errorType);
      // 将error_code对应的错误信息返回给客户
      String errorMessage = errorCode.getMessage(contextRef.get());
      if (TextUtils.isEmpty(errorMessage)) { // 如果error_code无对应的错误信息时，则直接返回底层错误信息
        errorMessage = msg;
      }
      if (innerErrorListener != null)
        innerErrorListener.onError(url, errorType, errorMessage);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  // 12: 完成, 13: 开始, 14: 停止, 16: m3u8 索引更新
  private void dispatchInfo(int infoType, String customData) {
    // Completion and stop pass the raw payload text as the url argument, while the index update
    // parses url and index from JSON; other types are only logged.
    if (infoType == 12) {
      completed = true;
      DownLoaderEvent.sendFinishEvent(publicParameter);
      if (innerCompletionListener != null)
        innerCompletionListener.onCompletion(customData);
    } else if (infoType == 13) {
      // Shares the downloadState guard with onProgressMessage, so whichever arrives first sends
      // the single start event; the start listener is still called every time.
      if (downloadState != 13) {
        downloadState = 13;
        DownLoaderEvent.sendStartEvent(startEventArgs, publicParameter);
      }
      if (innerStartListener != null)
        innerStartListener.onStart(customData);
    } else if (infoType == 14) {
      DownLoaderEvent.sendStopEvent(publicParameter);
      if (innerStopListener != null)
        innerStopListener.onStop(customData);
    } else if (infoType == 16) {
      try {
        JSONObject json = new JSONObject(customData);
        String url = json.getString("url");
        int index = json.getInt("index");
        if (innerM3u8IndexListener != null) {
          innerM3u8IndexListener.onM3u8IndexUpdate(url, index);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else {
      VcPlayerLog.w(LOG_TAG, "没有处理的Info消息：: errorType = " + infoType);
    }
  }

	// 基本信息
  private PublicPraram publicParameter = null;
  private int maxProgress = 0;

  // 底层信息处理
  private IDownloadHandler downloadHandler = new IDownloadHandler() {

    @Override
    public int onStatus(int arg0, int arg1, int arg2, String arg3) {
      // Wraps the four status values into a Message (what, arg1, arg2, obj) and queues it instead
      // of handling it on the calling thread; the return value is always 0.
      Message msg = handler.obtainMessage(arg0, arg1, arg2, arg3);
      handler.sendMessage(msg);

      return 0;
    }
  };

  // 构造函数
  public DownloadController(Context context) {
    // Report parameters get the download submodule and a fresh request id per controller;
    // startEventArgs starts empty and is filled by setDownloadOptions, which must run before the
    // first start or progress message for its values to reach the single start event.
    contextRef = new WeakReference<Context>(context);
    downloader = new Downloader(downloadHandler);

    publicParameter = new PublicPraram(context);
    publicParameter.submodule = "download";
    publicParameter.changeRequestId();
    startEventArgs = new DownLoaderEvent.DownLoaderStartEventArgs();
  }

  public int startDownload(String sourceUrl, String format, int outputType) {
    // Only progress is reset per download; downloadState and completed keep their values from
    // earlier downloads on this controller. The return value is the downloader's own result.
    maxProgress = 0;
	    VcPlayerLog.d(LOG_TAG, "sourceUrl = " + sourceUrl + " , fromat = " + format
	        + " , m3u8Index = " + outputType);
    publicParameter.setVideoUrl(sourceUrl);

    return downloader.startDownloadMedia(sourceUrl, format, outputType);
  }

  public void stopDownload() {
    downloader.stopDownloadMedia();
  }

  // ---------------------------------Listener事件
  public interface StartListener {
    void onStart(String url);
  }

  public interface ProgressListener {
    void onProgress(String url, int progress);
  }

  public interface ErrorListener {
    void onError(String url, int error, String description);
  }

  public interface StopListener {
    void onStop(String url);
  }

  public interface CompletionListener {
    void onCompletion(String url);
  }

  public interface M3u8IndexListener {
    void onM3u8IndexUpdate(String url, int index);
  }

  // 自定义事件回调
  private StartListener innerStartListener = new StartListener() {
    // Inner listeners are fixed and read the user listener field at call time, so the set methods
    // below may be called before or after a download starts; a null user listener makes the call a
    // log only.
    @Override
    public void onStart(String url) {
	      VcPlayerLog.d(LOG_TAG, "innerDownloadStartListener , url = " + url);

      if (startListener != null)
        startListener.onStart(url);
    }
  };
  private StartListener startListener = null;

  /**
   * Receives maxProgress, not the raw native value.
   */
  private ProgressListener innerProgressListener = new ProgressListener() {
    @Override
    public void onProgress(String url, int k) {
	      VcPlayerLog.d(LOG_TAG, "innerDownloadProgressListener , url = " + url + " , progress = " + k
	          + "kb/s");

      if (progressListener != null) {
        progressListener.onProgress(url, k);
      }
    }
  };
  private ProgressListener progressListener = null;

  private DownloadController.ErrorListener innerErrorListener = new DownloadController.ErrorListener() {
    @Override
    public void onError(String url, int error, String description) {
	      VcPlayerLog.d(LOG_TAG, "innerDownloadErrorListener , url = " + url + ", code = "
	          + error + ", msg = " + description);

      if (errorListener != null) {
        errorListener.onError(url, error, description);
      }
    }
  };
  private DownloadController.ErrorListener errorListener = null;

  private StopListener innerStopListener = new StopListener() {
    @Override
    public void onStop(String url) {
	      VcPlayerLog.d(LOG_TAG, "innerDownloadStopListener , url = " + url);

      if (stopListener != null) {
        stopListener.onStop(url);
      }
    }
  };
  private StopListener stopListener = null;

  private CompletionListener innerCompletionListener = new CompletionListener() {
    @Override
    public void onCompletion(String saveUrl) {
	      VcPlayerLog.d(LOG_TAG, "innerDownloadCompletionListener , url = " + saveUrl);

      if (completionListener != null) {
        completionListener.onCompletion(saveUrl);
      }
    }
  };
  private CompletionListener completionListener = null;

  private M3u8IndexListener innerM3u8IndexListener = new M3u8IndexListener() {

    @Override
    public void onM3u8IndexUpdate(String url, int index) {
	      VcPlayerLog.d(LOG_TAG, "innerOnDownloadM3u8IndexUpdateListener , url = " + url
	          + "  , index = " + index);
      if (m3u8IndexListener != null) {
        m3u8IndexListener.onM3u8IndexUpdate(url, index);
      }
    }
  };
  private M3u8IndexListener m3u8IndexListener;
  private DownLoaderEvent.DownLoaderStartEventArgs startEventArgs;

  public void setCompletionListener(CompletionListener listener) {
    this.completionListener = listener;
  }

  public void setErrorListener(ErrorListener listener) {
    this.errorListener = listener;
  }

  public void setM3u8IndexListener(M3u8IndexListener listener) {
    this.m3u8IndexListener = listener;
  }

  public void setProgressListener(ProgressListener listener) {
    this.progressListener = listener;
  }

  public void setStartListener(StartListener listener) {
    this.startListener = listener;
  }

  public void setStopListener(StopListener listener) {
    this.stopListener = listener;
  }

  public void setSaveMp4Path(String path) {
    downloader.setSaveMp4Path(path);
  }

  public void setDownloadSourceKey(String path, int index) {
    downloader.setDownloadSourceKey(path, index);
  }

  public void setSaveM3u8Path(String url, String path) {
    downloader.setSaveM3u8Path(url, path);
  }

  public void setDownloadOptions(boolean isEncrypted, String qualityName, int recoverDisplayType) {
    startEventArgs.encrypted = isEncrypted;
    publicParameter.setDefinition(qualityName);
    startEventArgs.definition = qualityName;
    // Any positive recoverDisplayType marks the download as continued: 0 gives false, 1 or 2 give
    // true.
    startEventArgs.continue_download = recoverDisplayType > 0;
  }

  /**
   * Sends the remove event with whether any download on this controller reached completion, then
   * asks the downloader to clear its media.
   */
  public void clearDownloads() {
    DownLoaderEvent.sendRemoveEvent(completed, publicParameter);
    downloader.clearDownloadMedias();
  }
}
