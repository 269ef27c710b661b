package com.xw.repo;

public final class R {
    private R() { }

    public static final class attr {
        private attr() { }

        public static final int x_clearDrawable = 2130969625;

        public static final int x_disableClear = 2130969626;

        public static final int x_disableEmoji = 2130969627;

        public static final int x_hidePwdDrawable = 2130969628;

        public static final int x_pattern = 2130969629;

        public static final int x_separator = 2130969630;

        public static final int x_showPwdDrawable = 2130969631;

        public static final int x_togglePwdDrawableEnable = 2130969632;

    }

    public static final class drawable {
        private drawable() { }

        public static final int x_et_svg_ic_clear_24dp = 2131231255;

        public static final int x_et_svg_ic_hide_password_24dp = 2131231256;

        public static final int x_et_svg_ic_show_password_24dp = 2131231257;

    }

    public static final class styleable {
        private styleable() { }

        public static final int[] XEditText = { 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632 };

        public static final int XEditText_x_clearDrawable = 0;

        public static final int XEditText_x_disableClear = 1;

        public static final int XEditText_x_disableEmoji = 2;

        public static final int XEditText_x_hidePwdDrawable = 3;

        public static final int XEditText_x_pattern = 4;

        public static final int XEditText_x_separator = 5;

        public static final int XEditText_x_showPwdDrawable = 6;

        public static final int XEditText_x_togglePwdDrawableEnable = 7;

    }

}
