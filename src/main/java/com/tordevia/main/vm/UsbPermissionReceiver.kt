package com.tordevia.main.vm

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

class UsbPermissionReceiver(private val manager: UsbManager, private val permissionIntent: PendingIntent) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Both real attach broadcasts and the permission-request callback arrive with this action;
        // each device carried in the extra gets a permission request, which for an ungranted
        // device re-sends the same action through permissionIntent.
        if ("android.hardware.usb.action.USB_DEVICE_ATTACHED" == intent.action) {
            val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            if (usbDevice != null) {
                manager.requestPermission(usbDevice, permissionIntent)
            }
        }
    }
}
