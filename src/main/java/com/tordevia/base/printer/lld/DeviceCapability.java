/*
 * Groups one device's DeviceInfo with its fax, print and scan capability objects. Nothing here
 * creates the parts, so each stays null until its setter is called, and reaching into a missing
 * part throws NullPointerException.
 */
package com.tordevia.base.printer.lld;

public class DeviceCapability {
    /**
     * Model identity, the three boolean flags and the USB ids of the device.
     */
    private DeviceInfo device_info;
    private FaxCapability fax_capability;
    /**
     * Print options the device accepts, as lists that match the single values in PrintJobSetting.
     */
    private PrintCapability print_capability;
    private ScanCapability scan_capability;

    public DeviceInfo getDevice_info() {
        return device_info;
    }

    public FaxCapability getFax_capability() {
        return fax_capability;
    }

    public PrintCapability getPrint_capability() {
        return print_capability;
    }

    public ScanCapability getScan_capability() {
        return scan_capability;
    }

    public void setDevice_info(DeviceInfo device_info) {
        this.device_info = device_info;
    }

    public void setFax_capability(FaxCapability fax_capability) {
        this.fax_capability = fax_capability;
    }

    public void setPrint_capability(PrintCapability print_capability) {
        this.print_capability = print_capability;
    }

    public void setScan_capability(ScanCapability scan_capability) {
        this.scan_capability = scan_capability;
    }
}
