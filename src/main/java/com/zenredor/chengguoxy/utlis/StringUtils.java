/*
 * Null-tolerant emptiness checks. isBlank trims first, so a string made only of characters up to
 * U+0020 counts as blank.
 */
package com.zenredor.chengguoxy.utlis;

/**
 * 字符串判空
 */
public class StringUtils {

    /**
     * null、"" 或只有空白
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * null 或 ""
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
