/*
 * Picks the storage permission to request: the read-media-images permission from Android 10 (API
 * Q) onward, and write-external-storage on older versions.
 */
package com.tordevia.base.utils

import android.os.Build
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import kotlin.jvm.JvmStatic

object PermissionExt {

    @JvmStatic
    fun getStoragePermission(): IPermission {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return PermissionLists.getReadMediaImagesPermission()
        } else {
            return PermissionLists.getWriteExternalStoragePermission()
        }
    }

    @JvmStatic
    fun noop() {
    }

}
