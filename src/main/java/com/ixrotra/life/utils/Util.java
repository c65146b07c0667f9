/*
 * Shared helpers for image loading options and for reading the screen's display cutout from an
 * activity's window.
 */
package com.ixrotra.life.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.bumptech.glide.request.RequestOptions;
import com.ralnoren.library.utlis.GlideUtils;
import com.ixrotra.life.R;

import java.util.List;

public class Util {

    /**
     * 图片加载中与加载失败时显示灰色占位
     */
    public static RequestOptions getRequestOptions() {
        return GlideUtils.getDefaultUserRequestOptions().placeholder(R.color.gray).error(R.color.gray);
    }

    public static boolean hasNotchInScreen(Context context) {
        // True only when getNotchRect finds a cutout rect, so it is false below Android P or for a
        // non-activity context.
        return getNotchRect(context) != null;
    }

    /**
     * @return 刘海的宽和高，无刘海时为0
     */
    public static int[] getNotchSize(Context context) {
        Rect rect = getNotchRect(context);
        // A cutout spanning 400 to 680 horizontally and 0 to 80 vertically gives {280, 80}.
        return rect == null ? new int[]{0, 0} : new int[]{rect.width(), rect.height()};
    }

    private static Rect getNotchRect(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return null;
        }
        // getRootWindowInsets returns null while the decor view is not attached, and the null
        // checks below then return null.
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        List<Rect> rects = cutout == null ? null : cutout.getBoundingRects();
        // Only the first bounding rect is used, even when the screen reports several cutouts.
        return rects == null || rects.isEmpty() ? null : rects.get(0);
    }
}
