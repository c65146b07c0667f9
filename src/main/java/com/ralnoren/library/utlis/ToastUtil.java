/*
 * Keeps the application context from init, so show can be called without an activity and no
 * activity reference is held.
 */
package com.ralnoren.library.utlis;

import android.content.Context;
import android.widget.Toast;

/**
 * description: Toast工具，init传入Application
 */
public class ToastUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void show(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
