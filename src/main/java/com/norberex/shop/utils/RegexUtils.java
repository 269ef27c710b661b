/*
 * Mobile number checks: both need 11 digits starting with 1, and the exact form also requires a
 * second digit from 3 to 9, so "12000000000" passes only the simple check.
 */
package com.norberex.shop.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    public static boolean isMobileExact(CharSequence input) {
        return input != null && Pattern.matches("^1[3-9]\\d{9}$", input);
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && Pattern.matches("^1\\d{10}$", input);
    }
}
