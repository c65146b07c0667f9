// Stand-in for AndroidAutoSize (not served here).
package me.jessyan.autosize.unit;

/**
 * Stand-in for AndroidAutoSize's unit settings (not served here): it keeps what the app sets.
 */
public class UnitsManager {
    private boolean mSupportDP = true;
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean supportDP) {
        mSupportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }
}
