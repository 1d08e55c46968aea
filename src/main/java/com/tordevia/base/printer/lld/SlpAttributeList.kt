/*
 * Bundles the attributes as plain strings that all default to empty, so callers can set any subset
 * by name.
 */
package com.tordevia.base.printer.lld

data class SlpAttributeList(
    val appid_path: String = "",
    val deviceCap: String = "",
    val ieee_1284_device_id: String = "",
    val pidpt: String = "",
    val printer_name: String = "",
    val sn: String = "",
    val snmp_ver: String = "",
    val x_ip_addr: String = "",
    val x_mac_addr: String = "",
)
