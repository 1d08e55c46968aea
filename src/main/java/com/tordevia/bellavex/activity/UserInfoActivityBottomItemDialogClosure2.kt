/*
 * Handles a tap on a bottom-sheet item of UserInfoActivity. Item type 1 switches the view model to
 * user type 2, refills the number and name rows from stored values and calls checkUpdate(2). Any
 * other type requests storage permission and hands the result to the next closure. The sheet is
 * dismissed in both cases.
 */
package com.tordevia.bellavex.activity

import android.view.View
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.hjq.permissions.permission.base.IPermission

class UserInfoActivityBottomItemDialogClosure2(
    private val itemType: Int,
    private val activity: UserInfoActivity
) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        if (itemType == 1) {
            // curUserType holds 2 at once, while postValue delivers 2 to userType observers later,
            // on the main thread.
            activity.viewUserInfoModel.curUserType = 2
            activity.viewUserInfoModel.userType.postValue(2)
            //替换数据
            activity.binding.csiNumber.setItemText(activity.viewUserInfoModel.cIDNumber.value)
            activity.binding.csiName.setItemText(activity.viewUserInfoModel.cName.value)
            activity.checkUpdate(2)
        } else {
            PermissionUtils.requestPermissions(
                activity,
                arrayOf<IPermission>(PermissionExt.getStoragePermission()),
                "为了能正常使用图片上传功能，需要获取您的相册权限",
                UserInfoActivityBottomItemDialogOnNoDoubleClickClosure2x1(activity)
            )
        }
        activity.bottomSheetDialog?.dismiss()
    }
}
