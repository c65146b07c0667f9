/*
 * Wraps a BaiduLocationUtils client and uses an inner listener to pass each location fix to a
 * caller-supplied LocationResultListener. If a fix reports TypeCriteriaException, it first asks
 * for the location permission group through AndPermission. On grant it restarts the client, and on
 * denial it passes the failed fix on. The listener is called without a null check, so set it
 * before register().
 */
package com.ixrotra.life.utils;

import android.app.Activity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ralnoren.library.utlis.Log;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

public class LocationUtil {

    private final BaiduLocationUtils mLocationUtil;
    private Activity mActivity;
    private LocationResultListener mLocationResultListener;

    /**
     * Stops updates before clearing the Activity, which the inner listener uses only to request
     * permission.
     */
    public void unregister() {
        mLocationUtil.unregister();
        mActivity = null;
    }

    public void setLocationResultListener(LocationResultListener locationResultListener) {
        mLocationResultListener = locationResultListener;
    }

    public LocationUtil(Activity activity) {
        mActivity = activity;
        // The inner listener is the only route by which fixes reach mLocationResultListener.
        mLocationUtil = new BaiduLocationUtils(activity, new LocationListener());
    }

    public void register() {
        mLocationUtil.register();
    }

    /**
     * 位置资讯回调
     * @see BDLocation#getLocType()
     */
    private class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Location type 62: ask for the location permission and restart on grant
            if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                AndPermission.with(mActivity)
                        .runtime()
                        .permission(Permission.Group.LOCATION)
                        .onGranted(permissions -> {
                            Log.e("AndPermission", "true");
                            // Restarts instead of forwarding, so the caller gets the next fix
                            // taken with permission rather than the failed one.
                            mLocationUtil.restart();
                        })
                        .onDenied(permissions -> {
                            // On denial the failed fix is still delivered, so the caller can
                            // inspect its error type.
                            mLocationResultListener.getLocationResult(bdLocation);
                            Log.e("AndPermission", "false");
                        })
                        .start();
            } else {
                mLocationResultListener.getLocationResult(bdLocation);
            }
        }

    }

    public interface LocationResultListener {
        void getLocationResult(BDLocation bdLocation);
    }
}
