/*
 * A device attached over USB, described by product name, vendor and product ids and a usb_fd
 * string. It extends Devices and reports type 1.
 */
package com.tordevia.base.printer.lld;

public class UsbDevices extends Devices {
    private String mProductName;

    /**
     * The ids are boxed Integers here but strings in DeviceInfo, so matching a device to its info
     * needs a conversion, and an unset id is null.
     */
    private Integer mVendorId;

    private Integer mProductId;

    private String usb_fd;

    /**
     * Fixed at 1 whatever the inherited field holds; NetDevices uses 0, and that difference is how
     * a Devices reference tells the two subclasses apart.
     */
    @Override
    public Integer getDeviceType() {
        return 1;
    }

    public String getUsb_fd() {
        return usb_fd;
    }

    public Integer getmProductId() {
        return mProductId;
    }

    public String getmProductName() {
        return mProductName;
    }

    public Integer getmVendorId() {
        return mVendorId;
    }

    public void setUsb_fd(String usb_fd) {
        this.usb_fd = usb_fd;
    }

    public void setmProductId(Integer mProductId) {
        this.mProductId = mProductId;
    }

    public void setmProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    public void setmVendorId(Integer mVendorId) {
        this.mVendorId = mVendorId;
    }

    @Override
    public String toString() {
        return "UsbDevices{" +
                "mProductName='" + mProductName + '\'' +
                ", mVendorId=" + mVendorId +
                ", mProductId=" + mProductId +
                ", usb_fd='" + usb_fd + '\'' +
                '}';
    }
}
