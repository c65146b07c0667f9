/*
 * Formats a millisecond count as an "h:m:ss" or "m:ss" style time string.
 */
package com.ralnoren.library.utlis;

import android.text.TextUtils;

public class TimeUitl {

    /**
     * 1.将毫秒返回成1:00:00 or 00:00的格式
     *
     * @param time           毫秒数
     * @param isPreZero      是否前置零
     * @param timeCharacters 分隔符,为空时使用 ":"
     * @return
     */
    public static String converLongTimeToStr(long time, boolean isPreZero, String timeCharacters) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;


        // Whole hours, minutes and seconds come from integer division. For example 3725000 ms
        // gives 1 h, 2 min, 5 s, printed "1:2:05", or "01:02:05" with isPreZero. Seconds are
        // always two digits, and the hour part appears only when it is above zero.
        long hour = (time) / hh;
        long minute = (time - hour * hh) / mi;
        long second = (time - hour * hh - minute * mi) / ss;


        String strHour = hour < 10 ? (isPreZero ? "0" : "") + hour : "" + hour;
        String strMinute = minute < 10 ? (isPreZero ? "0" : "") + minute : "" + minute;
        String strSecond = second < 10 ? "0" + second : "" + second;

        String sp = ":";
        if (!TextUtils.isEmpty(timeCharacters)) {
            sp = timeCharacters;
        }

        return hour > 0 ? strHour + sp + strMinute + sp + strSecond : strMinute + sp + strSecond;
    }
}
