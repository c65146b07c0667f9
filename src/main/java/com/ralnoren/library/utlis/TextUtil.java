/*
 * Small TextView and list helpers that keep null text out of views and test an index against a
 * list's size.
 */
package com.ralnoren.library.utlis;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

/**
 * description: 文本处理工具类
 */

public class TextUtil {

    /**
     * 1.避免Textview出现null的数据
     *
     * @param tv
     * @param text
     */
    public static void setText(TextView tv, String... text) {
        int length = text.length;
        if (length != 0) {
            String string;
            if (length > 1) {
                // With two or more arguments the second is a fallback, e.g. (null, "- -") shows "-
                // -"; one argument shows "" for null or empty text, and none throws.
                string = TextUtils.isEmpty(text[0]) ? text[1] : text[0];
            } else {
                string = TextUtils.isEmpty(text[0]) ? "" : text[0];
            }
            tv.setText(string);
        } else {
            throw new RuntimeException("length must >0");
        }

    }

    public static boolean isIndexInBounds(List<?> list, int position) {
        // False for a null list or a position past the last index, e.g. size 3 accepts at most 2.
        if (list == null || list.size() - 1 < position) {
            return false;
        }
        return true;
    }
}
