/*
 * Null or zero-length text is empty; a lone space is not.
 */
package com.norberex.shop.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
