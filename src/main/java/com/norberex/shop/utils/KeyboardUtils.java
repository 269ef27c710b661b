/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from the view's
 * context. When that service is null, each method does nothing. Showing requests focus first, and
 * hiding works through the view's window token.
 */
package com.norberex.shop.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    /**
     * 输入框强制获取焦点,弹出键盘
     */
    public static void showKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            // showSoftInput targets the focused view, so focus is requested before asking for the
            // keyboard.
            view.requestFocus();
            imm.showSoftInput(view,0);
        }
    }
    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(View view){
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            // toggleSoftInput ignores the view and flips the keyboard state for the whole window.
            imm.toggleSoftInput(0,0);
        }
    }

}
