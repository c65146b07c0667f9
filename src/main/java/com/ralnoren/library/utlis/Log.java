/*
 * Error logging stays off until init is called. String.valueOf prints a null message as "null".
 */
package com.ralnoren.library.utlis;

/**
 * description: 日志工具，init之后才输出
 */
public class Log {
    private static boolean sEnabled;

    public static void init() {
        sEnabled = true;
    }

    public static void e(String tag, String msg) {
        if (sEnabled) {
            android.util.Log.e(tag, String.valueOf(msg));
        }
    }
}
