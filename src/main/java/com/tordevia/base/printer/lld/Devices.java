/*
 * Base device type whose deviceType starts at 0; the subclasses override the getter with a fixed 0
 * or 1.
 */
package com.tordevia.base.printer.lld;

public class Devices {
    private Integer deviceType = 0;

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }
}
