// Stand-in for the Baidu location SDK (not served here).
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client (the SDK and its servers are not served here).
 * start() and restart() answer once, on the main looper, from Android's LocationManager: type 62
 * without the location permission, 61 with the newest last known fix, 167 when there is none.
 */
public class LocationClient {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private boolean mStarted;

    public LocationClient(Context context) {
        mContext = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        mStarted = true;
        mHandler.post(this::deliver);
    }

    public void restart() {
        start();
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    private void deliver() {
        if (!mStarted) {
            return;
        }
        BDLocation location = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation locate() {
        if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new BDLocation(BDLocation.TypeCriteriaException, 0, 0);
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best == null ? new BDLocation(BDLocation.TypeServerError, 0, 0)
                : new BDLocation(BDLocation.TypeGpsLocation, best.getLatitude(), best.getLongitude());
    }
}
