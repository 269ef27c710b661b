/*
 * Maps numeric download error codes to localized message resources. Ten fixed instances pair a
 * code from 100 to 109 with a string resource, fromCode looks one up, and getMessage resolves its
 * text against a Context.
 */
package com.aliyun.vodplayer.download;

import android.content.Context;

import com.aliyun.vodplayer.media.R;

public class DownloadErrorCode {

  public static final DownloadErrorCode ERROR_STOPPED = new DownloadErrorCode(100, R.string.download_error_stopped);
  public static final DownloadErrorCode ERROR_UNKNOWN = new DownloadErrorCode(101, R.string.download_error_unkown);
  public static final DownloadErrorCode ERROR_SOURCE_OPEN_FAIL = new DownloadErrorCode(102, R.string.download_error_source_open_fail);
  public static final DownloadErrorCode ERROR_DEST_OPEN_FAIL = new DownloadErrorCode(103, R.string.download_error_dest_open_fail);
  public static final DownloadErrorCode ERROR_DISK_FULL = new DownloadErrorCode(104, R.string.download_error_disk_full);
  public static final DownloadErrorCode ERROR_URL_SIZE = new DownloadErrorCode(105, R.string.download_error_url_size);
  public static final DownloadErrorCode ERROR_CURL_INIT = new DownloadErrorCode(106, R.string.download_error_curl_init);
  public static final DownloadErrorCode ERROR_CURL_DOWNLOAD = new DownloadErrorCode(107, R.string.download_error_curl_download);
  public static final DownloadErrorCode ERROR_CURL_OPT = new DownloadErrorCode(108, R.string.download_error_curl_opt);
  public static final DownloadErrorCode ERROR_INVALID_SECRET_IMAGE = new DownloadErrorCode(109,R.string.download_error_invalid_secret_image);

	private int code;
	private int messageResId;

  /**
   * Package-private, so only this package can create instances beyond the shared constants.
   */
  DownloadErrorCode(int code, int messageId){
		this.code = code;
		this.messageResId = messageId;
	}

	/**
	 * Returns the shared constant for a code; any code outside 100 to 109, including negative
	 * ones, falls back to ERROR_UNKNOWN, so the result is never null.
	 */
	public static DownloadErrorCode fromCode(int code) {
		switch (code) {
			case 100:
        return ERROR_STOPPED;
			case 101:
        return ERROR_UNKNOWN;
			case 102:
        return ERROR_SOURCE_OPEN_FAIL;
			case 103:
        return ERROR_DEST_OPEN_FAIL;
			case 104:
        return ERROR_DISK_FULL;
			case 105:
        return ERROR_URL_SIZE;
			case 106:
        return ERROR_CURL_INIT;
			case 107:
        return ERROR_CURL_DOWNLOAD;
			case 108:
        return ERROR_CURL_OPT;
      case 109:
        return ERROR_INVALID_SECRET_IMAGE;
			default:
        return ERROR_UNKNOWN;
		}
	}
	
	/**
	 * Returns null only when no Context is given; otherwise loads the string resource, which
	 * throws if the resource id cannot be found.
	 */
	public String getMessage(Context context) {
	  if (context == null) {
	    return null;
	  }
	  
	  return context.getResources().getString(messageResId);
	}
}
