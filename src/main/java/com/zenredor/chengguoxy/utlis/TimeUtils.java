/*
 * Formats the current time as strings, compares fixed-width date strings, reformats date text from
 * the server and turns a weekday bitmask into names. Each call creates a new SimpleDateFormat,
 * because instances are not thread-safe.
 */
package com.zenredor.chengguoxy.utlis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtils {

    /**
     * Each index equals the bit position that dec2bin reads, with Monday at bit 0.
     */
    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 现在，yyyy-MM-dd HH:mm:ss
     */
    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * date (yyyy-MM-dd) 是今天或更早
     */
    public static boolean TimeCompare(String date) {
        // Plain string comparison. Both inputs must share the zero-padded yyyy-MM-dd format for
        // string order to equal date order.
        return date.compareTo(getCurrentTime()) <= 0;
    }

    /**
     * other 不晚于 start（同一天为 true）
     */
    public static boolean TimeCompare2(String start, String other) {
        return other.compareTo(start) <= 0;
    }

    /**
     * yyyyMMdd -> yyyy-MM-dd
     */
    public static String strToDateFormat(String s) throws ParseException {
        SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing throws ParseException for values such as month 13 instead of rolling them
        // over.
        in.setLenient(false);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(in.parse(s));
    }

    /**
     * yyyy-MM-ddTHH:mm:ss -> yyyy-MM-dd HH:mm:ss
     */
    public static String convertDate(String s) {
        // Every "T" in the string is replaced, not only the separator.
        return s.replace("T", " ");
    }

    /**
     * 自定义打卡日的位掩码（第 i 位为周一起第 i 天）转成 "周一、周三"
     */
    public static String dec2bin(int days) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            // For example, 65 has bits 0 and 6 set and gives 周一、周日. Bits above 6 are ignored, and
            // 0 yields an empty string.
            if ((days >> i & 1) == 1) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(WEEK_DAYS[i]);
            }
        }
        return sb.toString();
    }

    /**
     * 上传图片的文件名，按时间取
     */
    public static String getTimeAndHorstSring() {
        // Millisecond precision, so two calls within one millisecond return the same name.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + ".jpg";
    }
}
