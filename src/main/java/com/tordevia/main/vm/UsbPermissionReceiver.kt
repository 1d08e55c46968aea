package com.tordevia.main.vm

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

class UsbPermissionReceiver(private val manager: UsbManager, private val permissionIntent: PendingIntent) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The permission-request callback arrives with its own action (see HomeTerminalViewModel);
        // only an attached device not yet permitted gets a permission request.
        if ("android.hardware.usb.action.USB_DEVICE_ATTACHED" == intent.action) {
            val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            if (usbDevice != null && !manager.hasPermission(usbDevice)) {
                manager.requestPermission(usbDevice, permissionIntent)
            }
        }
    }
}
