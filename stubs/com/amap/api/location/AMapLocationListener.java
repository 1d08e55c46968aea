/*
 * Stand-in for AMap's (Gaode's) location SDK (com.amap.api.location, com.amap.apis), which
 * locates through AMap's cloud service and native code, neither of which can be had here. This
 * plain stand-in asks Android's own LocationManager for its last known fix (and Geocoder, where
 * present, for the address); with no fix it answers a failed location. Written from the callers.
 */
package com.amap.api.location;

/** Told each located position (or failure). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
