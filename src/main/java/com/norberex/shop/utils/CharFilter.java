/*
 * Supplies an InputFilter that strips newline characters from text typed or pasted into a field.
 */
package com.norberex.shop.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤
 */
public class CharFilter {

    public static InputFilter newlineCharFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String s = source.subSequence(start, end).toString();
                // Null keeps the input unchanged; otherwise "a\nb" is inserted as "ab".
                return s.indexOf('\n') < 0 ? null : s.replace("\n", "");
            }
        };
    }
}
