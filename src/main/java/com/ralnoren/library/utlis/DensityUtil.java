/*
 * Converts dp to pixels with half-up rounding, and returns the screen height in pixels. Example:
 * 25 dp at density 1.5 gives 37.5, plus 0.5, which truncates to 38.
 */
package com.ralnoren.library.utlis;

import android.content.Context;

/**
 * description: 尺寸换算
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
