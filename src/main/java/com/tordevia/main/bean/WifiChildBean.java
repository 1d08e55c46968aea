/*
 * Describes one Wi-Fi network entry for display: its name, a status text, a signal level and the
 * platform ScanResult it came from. The fields are public and mutable, so they can be written
 * directly as well as through the setters. getSignalIcon is the only method that derives anything,
 * turning level into a drawable.
 */
package com.tordevia.main.bean;

import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;

import com.tordevia.main.R;
import com.tordevia.utils.ResUtils;

import org.jetbrains.annotations.Nullable;

public final class WifiChildBean {
    @Nullable
    public String status;
    /**
     * Compared against negative thresholds in getSignalIcon, so it is expected to be a negative
     * reading; the default 0 selects icon_wifi_three.
     */
    public int level;
    @Nullable
    public String ssid;
    @Nullable
    public ScanResult scanResult;

    @Nullable
    public final String getStatus() {
        return status;
    }

    @Nullable
    public final Drawable getSignalIcon() {
        if (level <= -100) {
            return ResUtils.getDrawable(R.drawable.icon_wifi_one);
        } else if (level <= -80) {
            return ResUtils.getDrawable(R.drawable.icon_wifi_two);
        } else if (level <= -60) {
            return ResUtils.getDrawable(R.drawable.icon_wifi_three);
        } else {
            return ResUtils.getDrawable(R.drawable.icon_wifi_three);
        }
    }

    public final int getLevel() {
        return this.level;
    }

    @Nullable
    public final String getSsid() {
        return this.ssid;
    }

    @Nullable
    public final ScanResult getScanResult() {
        return this.scanResult;
    }


    public final void setStatus(@Nullable String newValue) {
        this.status = newValue;
    }

    //信号强度
    public final void setLevel(int level) {
        this.level = level;
    }

    //wifi名称
    public final void setSsid(@Nullable String ssid) {
        this.ssid = ssid;
    }

    public final void setScanResult(@Nullable ScanResult scanResult) {
        this.scanResult = scanResult;
    }

}
