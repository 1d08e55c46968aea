/*
 * Keeps the last saved Devices in memory; getDevice returns null until saveDevice runs.
 */
package com.tordevia.base.printer

import com.tordevia.base.printer.lld.Devices

object PrintManager {
    private var mDevices: Devices? = null

    fun getDevice(): Devices? {
        return mDevices
    }

    fun saveDevice(devices: Devices) {
        mDevices = devices
    }
}
