/*
 * Stand-in for AMap's (Gaode's) location SDK (com.amap.api.location, com.amap.apis), which
 * locates through AMap's cloud service and native code, neither of which can be had here. This
 * plain stand-in asks Android's own LocationManager for its last known fix (and Geocoder, where
 * present, for the address); with no fix it answers a failed location. Written from the callers.
 */
package com.amap.apis.utils.core.api;

public class AMapUtilCoreApi {
    private static boolean collectInfoEnabled;

    /** Whether the SDK may collect device information (called by this short name). */
    public static synchronized void d(boolean enabled) {
        collectInfoEnabled = enabled;
    }
}
