/*
 * Flat description of one device model: name, series and icon, five e_ strings, three boolean
 * flags and two USB ids. It only stores what is set, no field is derived from another, and every
 * string may be null.
 */
package com.tordevia.base.printer.lld;

public class DeviceInfo {
    private String model_name;

    /**
     * The e_ strings are kept exactly as given; this class neither parses nor validates them.
     */
    private String e_fax;

    private String e_print;

    private String e_scan;

    private String e_status_dynamic;

    private String e_status_static;

    /**
     * The three flags are primitives, so an unset flag reads false and cannot be told apart from
     * an explicit false.
     */
    private boolean is_ble;

    private boolean is_wifi_2_4GHz;

    private boolean is_wifi_5GHz;

    private String model_icon;

    private String model_series;

    /**
     * USB ids are strings here but Integer in UsbDevices, so matching the two needs a conversion.
     */
    private String usb_pid;

    private String usb_vid;

    public String getE_fax() {
        return e_fax;
    }

    public String getE_print() {
        return e_print;
    }

    public String getE_scan() {
        return e_scan;
    }

    public String getE_status_dynamic() {
        return e_status_dynamic;
    }

    public String getE_status_static() {
        return e_status_static;
    }

    /**
     * Boolean getters use the getIs_ prefix, so bean introspection sees the property as is_ble
     * rather than ble.
     */
    public boolean getIs_ble() {
        return is_ble;
    }

    public boolean getIs_wifi_2_4GHz() {
        return is_wifi_2_4GHz;
    }

    public boolean getIs_wifi_5GHz() {
        return is_wifi_5GHz;
    }

    public String getModel_icon() {
        return model_icon;
    }

    /**
     * NetDevices and JobTarget have fields of the same name, but this class holds no link to
     * either, so any match is made outside it.
     */
    public String getModel_name() {
        return model_name;
    }

    public String getModel_series() {
        return model_series;
    }

    public String getUsb_pid() {
        return usb_pid;
    }

    public String getUsb_vid() {
        return usb_vid;
    }

    public void setE_fax(String e_fax) {
        this.e_fax = e_fax;
    }

    public void setE_print(String e_print) {
        this.e_print = e_print;
    }

    public void setE_scan(String e_scan) {
        this.e_scan = e_scan;
    }

    public void setE_status_dynamic(String e_status_dynamic) {
        this.e_status_dynamic = e_status_dynamic;
    }

    public void setE_status_static(String e_status_static) {
        this.e_status_static = e_status_static;
    }

    public void setIs_ble(boolean is_ble) {
        this.is_ble = is_ble;
    }

    public void setIs_wifi_2_4GHz(boolean is_wifi_2_4GHz) {
        this.is_wifi_2_4GHz = is_wifi_2_4GHz;
    }

    public void setIs_wifi_5GHz(boolean is_wifi_5GHz) {
        this.is_wifi_5GHz = is_wifi_5GHz;
    }

    public void setModel_icon(String model_icon) {
        this.model_icon = model_icon;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setModel_series(String model_series) {
        this.model_series = model_series;
    }

    public void setUsb_pid(String usb_pid) {
        this.usb_pid = usb_pid;
    }

    public void setUsb_vid(String usb_vid) {
        this.usb_vid = usb_vid;
    }
}
