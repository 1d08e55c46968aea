/*
 * Stand-in for AMap's (Gaode's) location SDK (com.amap.api.location, com.amap.apis), which
 * locates through AMap's cloud service and native code, neither of which can be had here. This
 * plain stand-in asks Android's own LocationManager for its last known fix (and Geocoder, where
 * present, for the address); with no fix it answers a failed location. Written from the callers.
 */
package com.amap.api.location;

/** How to locate. Android's last known fix serves every mode here; the options are kept. */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn }

    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean needAddress = true;
    /**
     * Kept only for the getter: this stub starts no Wi-Fi scan, while AMap's client can use this
     * flag to refresh one.
     */
    private boolean wifiScan = true;
    /**
     * Unused here, because this stub makes no network request; AMap's client applies it as its
     * network request timeout.
     */
    private long httpTimeOut = 30000;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isWifiScan() {
        return wifiScan;
    }

    public void setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    public void setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
    }
}
