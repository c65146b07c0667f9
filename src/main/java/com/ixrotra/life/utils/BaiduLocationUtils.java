/*
 * Owns one Baidu LocationClient and one listener. register attaches the listener and starts
 * locating, and unregister detaches the listener and stops.
 */
package com.ixrotra.life.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/**
 * 百度定位的注册、注销与重新定位
 */
public class BaiduLocationUtils {
    private final LocationClient mLocationClient;
    private final BDAbstractLocationListener mListener;

    public BaiduLocationUtils(Context context, BDAbstractLocationListener listener) {
        // Passing the application context keeps the client from holding an activity that was
        // passed in as context.
        mLocationClient = new LocationClient(context.getApplicationContext());
        mListener = listener;
    }

    public void register() {
        mLocationClient.registerLocationListener(mListener);
        mLocationClient.start();
    }

    public void unregister() {
        mLocationClient.unRegisterLocationListener(mListener);
        mLocationClient.stop();
    }

    public void restart() {
        mLocationClient.restart();
    }
}
