/*
 * Backs the personal info screen. Every action needing an Activity is posted to actProvider as a
 * Task, so taps have no effect unless the screen observes actProvider and runs each Task with
 * itself. The avatar path goes like this: tap, choose camera or album, request the matching
 * permission, then start a picker for a result. The screen must forward onActivityResult here,
 * which uploads the file or bitmap under a loading dialog. Saving the area and fetching the user
 * both go through scopeNetLife; getUserInfo runs on resume, on refreshUserInfo and after an area
 * save.
 */
package com.tordevia.login.mine.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.TipSelectDialog
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.utils.FileUtil
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.login.mine.FbwNickNameSetActivity
import com.tordevia.login.mine.FbwSignatureSetActivity
import com.tordevia.serviceslogin.FbwUserInfo
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.city.BottomSheetCityPickerDialog
import com.tordevia.uilib.city.CityDataSingleton
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.io.File

/**
 * 个人信息：the user (fetched on every resume and on a ModifyFbwUserInfoEvent), its avatar, and the
 * rows' actions: the avatar (camera or album, then upload and save), the nickname and signature
 * pages, the area picker (saved at once). Work that needs the page goes through [actProvider].
 */
class FbwPersonalInfoViewModel(application: Application) : BaseViewModel(application) {

    /** 用户信息 */
    val userInfo = MutableLiveData<FbwUserInfo>()

    /** 头像地址 */
    val avatarUrl = ObservableField<String>()

    /** 所属角色 */
    val roleName = ObservableField<String>()

    /** 在当前页面执行的任务 */
    val actProvider: MutableLiveData<Task<FragmentActivity>> = MutableLiveData()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Because this runs on every resume, coming back from the nickname or signature page shows
        // the saved value.
        getUserInfo()
    }

    /** 初始化所属角色 */
    fun initRole(info: FbwUserInfo) {
        // Only the role is set here; unlike the personal center, this page sets no VIP badge.
        roleName.set(info.roleName ?: "")
    }

    /**
     * Same request as onResume's. Two calls in flight both set userInfo, and the one that finishes
     * last wins.
     */
    fun refreshUserInfo() = getUserInfo()

    val onAvatarClick = View.OnClickListener {
        // Fast repeat taps are dropped before the dialog Task is posted.
        if (ClickUtils.isFastClick()) return@OnClickListener
        showPicSelect()
    }

    val onNickNameClick = View.OnClickListener {
        if (ClickUtils.isFastClick()) return@OnClickListener
        // The nickname is read when the Task runs, not at tap time; before the first fetch
        // completes the extra is an empty string.
        actProvider.value = Task { activity ->
            activity.startActivity(Intent(activity, FbwNickNameSetActivity::class.java)
                .putExtra("nickName", userInfo.value?.nickname ?: ""))
        }
    }

    val onSignatureClick = View.OnClickListener {
        if (ClickUtils.isFastClick()) return@OnClickListener
        // The signature page receives the user's bio, or an empty string when it is absent or not
        // yet fetched.
        actProvider.value = Task { activity ->
            activity.startActivity(Intent(activity, FbwSignatureSetActivity::class.java)
                .putExtra("signature", userInfo.value?.bio ?: ""))
        }
    }

    val onAreaClick = View.OnClickListener {
        if (ClickUtils.isFastClick()) return@OnClickListener
        // The areas load once; until they have, the tap loads them and the next tap opens the picker.
        if (CityDataSingleton.getInstance().provinces.isNullOrEmpty()) {
            scopeNetLife(block = FbwPersonalInfoViewModelUpdateCitysClosure())
        } else {
            // Reached only when CityDataSingleton already holds a non-empty province list, which
            // the picker needs.
            showCityDialog()
        }
    }

    /** 拍照 / 相册 */
    private fun showPicSelect() {
        // The choice is keyed by id: "0" means the camera, and any other id means the album.
        actProvider.value = Task { activity ->
            TipSelectDialog(activity)
                .cancelable(true)
                .data(listOf(
                    TipSelectDialog.BaseSelectData().also { it.id = "0"; it.name = "拍照" },
                    TipSelectDialog.BaseSelectData().also { it.id = "1"; it.name = "从相册选择" },
                ))
                .onSelect { data, dialog ->
                    if (data.id == "0") {
                        // The string is the reason shown with the camera request; what happens
                        // after the grant is left to the closure, which receives the dialog and
                        // this ViewModel.
                        val permissions: Array<IPermission> = arrayOf(PermissionLists.getCameraPermission())
                        PermissionUtils.requestPermissions(activity, permissions, "为了能正常使用拍照功能，需要获取您的相机权限",
                            FbwPersonalInfoViewModelShowPicSelectClosure1x1x4x1(dialog, this))
                    } else {
                        // Any choice other than the camera asks for the storage permission from
                        // PermissionExt, with its own reason text.
                        val permissions: Array<IPermission> = arrayOf(PermissionExt.getStoragePermission())
                        PermissionUtils.requestPermissions(activity, permissions, "为了能正常选择图片，需要获取您的存储权限",
                            FbwPersonalInfoViewModelShowPicSelectClosure1x1x4x2(dialog, this))
                    }
                }
                .show()
        }
    }

    /** 选择图片 */
    internal fun dispatchPickPictureIntent() {
        actProvider.value = Task { activity ->
            val pickPhotoIntent = Intent(Intent.ACTION_GET_CONTENT)
            pickPhotoIntent.type = "image/*"
            activity.startActivityForResult(pickPhotoIntent, REQUEST_PICK)
        }
    }

    /** 拍照 */
    @SuppressLint("QueryPermissionsNeeded")
    internal fun dispatchTakePictureIntent() {
        actProvider.value = Task { activity ->
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity is null when no app can capture; then nothing starts and the tap
            // shows no effect.
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(takePictureIntent, REQUEST_CAMERA)
            }
        }
    }

    /** The picked image (a file) or the camera's picture (a small bitmap) is uploaded as the avatar. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or capture ends here, since both request codes need RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The content Uri is copied to a temp file because uploadFile takes a File; if the
            // copy returns null, nothing is uploaded.
            REQUEST_PICK -> data?.data?.let { uri ->
                FileUtil.saveUriToTempFile(AppUtils.getApp(), uri)?.let { uploadFile(it) }
            }
            // No output Uri is given to the camera, so the result carries its picture as a Bitmap
            // in the "data" extra. The safe cast ignores anything else.
            REQUEST_CAMERA -> (data?.extras?.get("data") as? Bitmap)?.let { uploadBitmap(it) }
        }
    }

    /** The permission results are handled by PermissionUtils' own callbacks. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    private fun uploadFile(file: File) {
        actProvider.value = Task { activity ->
            ComponentUtils.showLoadingDialog(activity)
            // The loading dialog opens before the request, and finally closes it whether the
            // upload succeeds, fails or is cancelled.
            scopeNetLife(block = FbwPersonalInfoViewModelUploadFileClosure1x1(activity, this, file)).finally {
                ComponentUtils.dismissLoading(activity)
            }
        }
    }

    private fun uploadBitmap(bitmap: Bitmap) {
        actProvider.value = Task { activity ->
            ComponentUtils.showLoadingDialog(activity)
            // Same as uploadFile, but it sends the camera bitmap instead of a file.
            scopeNetLife(block = FbwPersonalInfoViewModelUploadFileClosure2x1(activity, this, bitmap)).finally {
                ComponentUtils.dismissLoading(activity)
            }
        }
    }

    /** 修改头像：saves the uploaded image's path as the avatar. */
    fun updateAvatar(url: String) {
        // Runs outside any Task, so no loading dialog is shown while the path is saved.
        scopeNetLife(block = FbwPersonalInfoViewModelUpdateAvatarClosure1x1(this, url))
    }

    private fun showCityDialog() {
        actProvider.value = Task { activity ->
            BottomSheetCityPickerDialog(activity, CityDataSingleton.getInstance().provinces, true) { province, city, district ->
                if (province != null && city != null && district != null) {
                    // The save runs only when province, city and district all came back non-null,
                    // so a partial choice changes nothing.
                    scopeNetLife(block = FbwPersonalInfoViewModelShowCityDialogDialogClosure1x1x1(province, city, district)).finally {
                        // finally reloads the user whether the save worked or not, so the area row
                        // shows what the server holds.
                        getUserInfo()
                    }
                }
            }.show()
        }
    }

    /**
     * 获取用户信息：posted with the token as appid, through the signed request of
     * FbwPersonalInfoViewModelGetUserInfo*.
     */
    fun getUserInfo() {
        scopeNetLife {
            // The block configures the post: the converter reads status as the code and msg as the
            // message, and appid carries the token, empty when there is none.
            val block: (BodyRequest) -> Unit = { post ->
                // the user from data, as the security page's request (the common block parses the whole body)
                post.setConverter(GsonConverter(parseWholeBody = false, code = "status", message = "msg"))
                post.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            }
            // The post runs on IO under its own SupervisorJob; NetDeferred's await returns the
            // user or rethrows the failure inside scopeNetLife.
            val info = NetDeferred(
                async(
                    Dispatchers.IO + SupervisorJob(),
                    block = FbwPersonalInfoViewModelGetUserInfoInvokeSuspendInlinedPostIMAsyncClosure1x2(
                        UrlConfig.userInfoUrl, null,
                        FbwPersonalInfoViewModelGetUserInfoInvokeSuspendInlinedPostIMAsyncClosure1x1(block)
                    )
                )
            ).await()
            // A failed request throws at await, so userInfo keeps its previous value.
            userInfo.value = info
        }
    }

    private companion object {
        /**
         * The two codes only need to differ from each other and from any other request code the
         * hosting activity uses.
         */
        const val REQUEST_CAMERA = 1
        const val REQUEST_PICK = 6
    }
}
