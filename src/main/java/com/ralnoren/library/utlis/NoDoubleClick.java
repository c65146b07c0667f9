package com.ralnoren.library.utlis;

/**
 * description: 防止一秒内多次点击
 * <p>
 * xml按钮设置android:onClick="btnClick"，
 * @Override public void btnClick(View v) {
 *     if (!NoDoubleClick.isNotDoubleClick()) {
 *      return;
 *     }
 * }
 */

public class NoDoubleClick {
    private static long lastClickTime;

    public static boolean isNotDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only an accepted click moves the timestamp, so rejected taps do not extend the window;
        // timeD of 0 or less counts as a new click.
        if (0 < timeD && timeD < 1000) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
