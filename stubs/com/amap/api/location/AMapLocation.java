/*
 * Stand-in for AMap's (Gaode's) location SDK (com.amap.api.location, com.amap.apis), which
 * locates through AMap's cloud service and native code, neither of which can be had here. This
 * plain stand-in asks Android's own LocationManager for its last known fix (and Geocoder, where
 * present, for the address); with no fix it answers a failed location. Written from the callers.
 */
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

/** A located position: error code 0 and the place, or a non-zero code. */
public class AMapLocation extends Location {
    /** Failure codes of this stand-in: no fix could be had; the privacy terms were not agreed. */
    static final int ERROR_NO_FIX = 1;
    static final int ERROR_PRIVACY = 2;

    private int errorCode;
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String aoiName = "";

    AMapLocation(Location fix, Address address) {
        super(fix);
        if (address != null) {
            province = orEmpty(address.getAdminArea());
            city = orEmpty(address.getLocality());
            district = orEmpty(address.getSubLocality());
            street = orEmpty(address.getThoroughfare());
            streetNum = orEmpty(address.getSubThoroughfare());
            aoiName = orEmpty(address.getFeatureName());
        }
    }

    AMapLocation(int errorCode) {
        super("amap");
        this.errorCode = errorCode;
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAoiName() {
        return aoiName;
    }
}
