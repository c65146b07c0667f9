// Stand-in for the Baidu location SDK (not served here).
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener (the SDK is not served here).
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
