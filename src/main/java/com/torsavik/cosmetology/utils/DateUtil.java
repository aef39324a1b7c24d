/*
 * Formats dates for the measurement data: today as a yyyy-MM-dd string, and lists of such strings
 * shortened to month and day.
 */
package com.torsavik.cosmetology.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具，数据的日期格式为 yyyy-MM-dd
 */
public class DateUtil {

    /**
     * 今天的日期 yyyy-MM-dd
     */
    public static String getDate() {
        // Locale.US keeps the digits ASCII whatever the device locale is; the device's default
        // time zone decides which day is today.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * 每个日期转成 MM-dd，顺序和个数不变（图表按下标取标签）
     */
    public static List<String> getData6(List<String> dates) {
        // New formatters are made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat out = new SimpleDateFormat("MM-dd", Locale.US);
        List<String> list = new ArrayList<>();
        for (String date : dates) {
            try {
                list.add(out.format(in.parse(date)));
            } catch (ParseException e) {
                // Unparseable text is kept as it is, so the output stays aligned index for index
                // with the input.
                list.add(date);
            }
        }
        return list;
    }
}
