// Stand-in for the R class of the Aliyun VOD player aar (vendor AliyunVodPlayer aar, not served here): its string ids.
package com.aliyun.vodplayer.media;

public final class R {
    private R() { }

    public static final class string {
        private string() { }

        public static final int download_error_curl_download = 2131689728;

        public static final int download_error_curl_init = 2131689729;

        public static final int download_error_curl_opt = 2131689730;

        public static final int download_error_dest_open_fail = 2131689731;

        public static final int download_error_disk_full = 2131689732;

        public static final int download_error_invalid_secret_image = 2131689733;

        public static final int download_error_source_open_fail = 2131689734;

        public static final int download_error_stopped = 2131689735;

        public static final int download_error_unkown = 2131689736;

        public static final int download_error_url_size = 2131689737;

    }
}
