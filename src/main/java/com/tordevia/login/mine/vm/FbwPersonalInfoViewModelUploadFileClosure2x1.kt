/*
 * Uploads a bitmap as a multipart part through NetApiProvider's postIMAsync, awaits the parsed
 * UploadEntity list and passes the first entry's relative_url to the view model's updateAvatar.
 * The loading indicator is dismissed and a toast is shown only when that URL is non-empty;
 * otherwise invoke ends with no further effect.
 */
package com.tordevia.login.mine.vm

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.ext.toMultipartPart
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.mine.bean.UploadEntity
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the given bitmap as the new avatar and, on success, updates it on the view model.
 */
internal class FbwPersonalInfoViewModelUploadFileClosure2x1(
    private val activity: FragmentActivity?,
    private val iPersonalInfoViewModel: FbwPersonalInfoViewModel,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val mutableListUploadEntity = with(NetApiProvider) { coroutineScope.postIMAsync<List<UploadEntity>>(UrlConfig.apiUploadsUrl) {
            // The bitmap goes under the field file[] with the fixed file name camera_picture.jpg,
            // so every upload from this class carries that name.
            partBody.addPart(bitmap.toMultipartPart("file[]", "camera_picture.jpg"))
            setConverter(
                GsonConverter(
                    false,
                    code = "status",
                    message = "msg",
                )
            )
        } }.await()

        // When the response list is empty, get(0) throws and runCatching turns that into null, so
        // the check below skips the update.
        val relativeUrl = runCatching { mutableListUploadEntity?.get(0)?.relative_url }.getOrNull()
        if (!TextUtils.isEmpty(relativeUrl)) {
            ComponentUtils.dismissLoading(activity!!)
            ToastUtils.showString("上传成功")

            iPersonalInfoViewModel.updateAvatar(relativeUrl ?: "")
        }
    }
}
