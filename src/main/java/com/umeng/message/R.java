package com.umeng.message;

public final class R {
    private R() { }

    public static final class color {
        private color() { }

        public static final int emui_color_gray_1 = 2131099839;

        public static final int emui_color_gray_10 = 2131099840;

        public static final int emui_color_gray_7 = 2131099841;

    }

    public static final class drawable {
        private drawable() { }

        public static final int push_pure_close = 2131231120;

        public static final int stat_sys_third_app_notify = 2131231200;

    }

    public static final class id {
        private id() { }

        public static final int enable_service_text = 2131296549;

        public static final int notification_bar_image = 2131297098;

        public static final int notification_large_icon1 = 2131297099;

        public static final int notification_large_icon2 = 2131297100;

        public static final int notification_text = 2131297103;

        public static final int notification_title = 2131297104;

        public static final int push_big_bigtext_defaultView = 2131297170;

        public static final int push_big_bigview_defaultView = 2131297171;

        public static final int push_big_defaultView = 2131297172;

        public static final int push_big_notification = 2131297173;

        public static final int push_big_notification_content = 2131297174;

        public static final int push_big_notification_date = 2131297175;

        public static final int push_big_notification_icon = 2131297176;

        public static final int push_big_notification_icon2 = 2131297177;

        public static final int push_big_notification_title = 2131297178;

        public static final int push_big_pic_default_Content = 2131297179;

        public static final int push_big_text_notification_area = 2131297180;

        public static final int push_pure_bigview_banner = 2131297181;

        public static final int push_pure_bigview_expanded = 2131297182;

        public static final int push_pure_close = 2131297183;

        public static final int upush_notification1 = 2131297727;

        public static final int upush_notification2 = 2131297728;

        public static final int upush_notification_banner = 2131297729;

    }

    public static final class layout {
        private layout() { }

        public static final int activity_endisable_service = 2131492912;

        public static final int hwpush_trans_activity = 2131492991;

        public static final int push_expandable_big_image_notification = 2131493115;

        public static final int push_expandable_big_text_notification = 2131493116;

        public static final int push_pure_pic_notification_f6 = 2131493117;

        public static final int push_pure_pic_notification_f7 = 2131493118;

        public static final int push_pure_pic_notification_f8 = 2131493119;

        public static final int push_pure_pic_notification_f9 = 2131493120;

        public static final int push_pure_pic_notification_f9_275 = 2131493121;

        public static final int push_pure_pic_notification_f9_337 = 2131493122;

        public static final int upush_bar_image_notification = 2131493135;

        public static final int upush_notification = 2131493136;

        public static final int upush_notification_banner_layout = 2131493137;

    }

    public static final class string {
        private string() { }

        public static final int app_name = 2131689699;

        public static final int hms_apk_not_installed_hints = 2131689832;

        public static final int hms_bindfaildlg_message = 2131689833;

        public static final int hms_bindfaildlg_title = 2131689834;

        public static final int hms_confirm = 2131689835;

        public static final int hms_is_spoof = 2131689836;

        public static final int hms_push_channel = 2131689837;

        public static final int hms_push_google = 2131689838;

        public static final int hms_push_vmall = 2131689839;

        public static final int hms_spoof_hints = 2131689840;

        public static final int push_cat_body = 2131689986;

        public static final int push_cat_head = 2131689987;

        public static final int system_default_channel = 2131690024;

    }

    public static final class style {
        private style() { }

        public static final int Base_Translucent = 2131755210;

    }

    public static final class xml {
        private xml() { }

        public static final int network_security_config = 2131886082;

    }

}
