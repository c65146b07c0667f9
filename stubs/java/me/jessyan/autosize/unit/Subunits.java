// Stand-in for AndroidAutoSize (not served here).
package me.jessyan.autosize.unit;

/**
 * Stand-in for AndroidAutoSize's secondary units (not served here).
 */
public enum Subunits {
    NONE, PT, IN, MM
}
