/*
 * Decimal arithmetic on doubles through BigDecimal built from their string form.
 */
package com.norberex.shop.utils;

import java.math.BigDecimal;

/**
 * 金额、数量计算（BigDecimal）；format/formatonlyInt 把字符串（可为 "12.0"）转成数字，非数字为 0
 */
public class CalcUtils {

    public static Double add(Double v1, Double v2) {
        // Going through String.valueOf makes 0.1 + 0.2 give 0.3 rather than 0.30000000000000004; a
        // null argument becomes "null", which BigDecimal rejects with NumberFormatException.
        return new BigDecimal(String.valueOf(v1)).add(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static Double multiply(Double v1, Double v2) {
        return new BigDecimal(String.valueOf(v1)).multiply(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static Double format(String value) {
        // Null, blank or non-numeric input lands in the catch and gives 0.0.
        try {
            return new BigDecimal(value.trim()).doubleValue();
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static int formatonlyInt(String value) {
        // intValue truncates toward zero: "12.9" gives 12 and "-1.5" gives -1.
        return format(value).intValue();
    }
}
