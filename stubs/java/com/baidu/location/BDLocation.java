// Stand-in for the Baidu location SDK (not served here).
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's result (the SDK and its servers are not served here).
 * Holds what LocationClient read from Android's LocationManager.
 */
public class BDLocation {
    /** A fix from Android's location providers. */
    public static final int TypeGpsLocation = 61;
    /** No usable basis for a fix: the location permission is missing. */
    public static final int TypeCriteriaException = 62;
    /** Permission given, but no provider has a fix yet. */
    public static final int TypeServerError = 167;

    private final int mLocType;
    private final double mLatitude;
    private final double mLongitude;

    public BDLocation(int locType, double latitude, double longitude) {
        mLocType = locType;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public int getLocType() {
        return mLocType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
