/*
 * Tints the status bar and darkens its text and icons. Each method does nothing below the API
 * level it checks.
 */
package com.ralnoren.library.utlis;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * description: 状态栏颜色与浅色模式
 */
public class StatusBarUtil {

    /**
     * @param alpha 0-255，覆盖在颜色上的黑色透明度，0为原色
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Clearing translucency and asking the window to draw system bar backgrounds is what
            // lets setStatusBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Each channel is scaled by 1 - alpha/255. For example, alpha 51 keeps 80%, so red 200
            // becomes 160, and alpha 255 gives black.
            float a = 1 - alpha / 255f;
            window.setStatusBarColor(Color.rgb((int) (Color.red(color) * a), (int) (Color.green(color) * a),
                    (int) (Color.blue(color) * a)));
        }
    }

    /**
     * 状态栏文字与图标显示为深色
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs the light flag into the current flags, so the other system UI settings stay as
            // they are.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
