/*
 * Turns a connection mode and its details into the target-IO string for an HTTP job. Either the
 * caller names the mode, or the mode is inferred from an IP string through IpUtil.
 */
package com.tordevia.base.printer.lld

import android.text.TextUtils

object HttpApiUtils {

    fun getHttpJobTargetIo(mode: IoMode?, details: String): String {
        // A null mode falls to the else branch and yields "".
        return when (mode) {
            IoMode.ipv4 -> "ipv4://$details"
            IoMode.ipv6 -> "ipv6://$details"
            // The details are passed through unchanged here, with no scheme prefix.
            IoMode.usb_fd -> details
            IoMode.usb_sn -> "usb_sn://$details"
            IoMode.file -> "file://$details"
            else -> ""
        }
    }

    fun getHttpJobTargetIoByIp(ip: String): String {
        // Empty, IPv6-like or unrecognised input gives IoMode.empty, so the result is "".
        val ioMode = if (!TextUtils.isEmpty(ip)) {
            when {
                IpUtil.checkIpTyp(ip) == IpUtil.IpType.ipv4 -> IoMode.ipv4
                IpUtil.checkIpTyp(ip) == IpUtil.IpType.ipv6 -> IoMode.ipv6
                else -> IoMode.empty
            }
        } else {
            IoMode.empty
        }
        return when (ioMode) {
            IoMode.ipv4 -> "ipv4://$ip"
            IoMode.ipv6 -> "ipv6://$ip"
            else -> ""
        }
    }
}
