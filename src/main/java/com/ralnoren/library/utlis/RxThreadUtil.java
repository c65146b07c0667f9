/*
 * Schedules a runnable on the Android main thread through RxAndroid's main-thread scheduler.
 */
package com.ralnoren.library.utlis;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * description: 线程切换
 */
public class RxThreadUtil {

    public static void doOnMainThread(Runnable runnable) {
        AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }
}
