/*
 * A device reached over the network, described by IPv4 and IPv6 addresses, host name, MAC address,
 * serial number, model name, online state, an SlpAttributeList and a compression value. It extends
 * Devices but fixes its type at 0.
 */
package com.tordevia.base.printer.lld;

public class NetDevices extends Devices {
    /**
     * Boxed, so null when unset; passing it to an int parameter such as
     * PrintJobSetting.setCompression then throws NullPointerException on unboxing.
     */
    private Integer compression;
    private String host_name;
    private String ipv4;
    private String ipv6;
    /**
     * Boxed Boolean, so null until set; using it directly in an if throws NullPointerException in
     * that case.
     */
    private Boolean is_online;
    private String mac_address;
    private String model_name;
    private String serial_number;
    private SlpAttributeList slp_attribute_list;

    public Integer getCompression() {
        return compression;
    }

    /**
     * Returns 0 whatever setDeviceType stored in the inherited field, so the type of a NetDevices
     * cannot change; UsbDevices does the same with 1, and that difference is how a Devices
     * reference tells them apart.
     */
    @Override
    public Integer getDeviceType() {
        return 0;
    }

    public String getHost_name() {
        return host_name;
    }

    public String getIpv4() {
        return ipv4;
    }

    public String getIpv6() {
        return ipv6;
    }

    public Boolean getIs_online() {
        return is_online;
    }

    public String getMac_address() {
        return mac_address;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public SlpAttributeList getSlp_attribute_list() {
        return slp_attribute_list;
    }

    public void setCompression(Integer compression) {
        this.compression = compression;
    }

    public void setHost_name(String host_name) {
        this.host_name = host_name;
    }

    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }

    public void setIs_online(Boolean is_online) {
        this.is_online = is_online;
    }

    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setSlp_attribute_list(SlpAttributeList slp_attribute_list) {
        this.slp_attribute_list = slp_attribute_list;
    }
}
