/*
 * Starts the in-call activity with the view's context once PermissionUtils reports the requested
 * permissions granted. It then asks the HomeViewModel to close the drawer by setting closeDrawer
 * to true.
 */
package com.tordevia.main.vm

import android.content.Intent
import android.view.View
import com.tordevia.base.utils.PermissionUtils
import com.hjq.permissions.permission.base.IPermission

class AiCallPermissionCallback(val view: View, val model: HomeViewModel) : PermissionUtils.PermissionCallback {
    override fun onPermissionsGranted(permissions: List<IPermission>) {
        // The activity class is resolved by name at runtime, so a missing class throws
        // ClassNotFoundException here.
        val clazz = Class.forName("com.aliyun.auikits.aicall.AUIAICallInCallActivity")
        val intent = Intent(view.context, clazz)
        view.context.startActivity(intent)
        // The drawer is closed only after the call screen has been started.
        model.closeDrawer.value = true
    }
}
