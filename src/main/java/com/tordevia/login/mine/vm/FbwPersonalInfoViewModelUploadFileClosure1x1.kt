/*
 * Posts one file as a multipart upload through NetApiProvider's postIMAsync, awaits the parsed
 * UploadEntity list and hands the first entry's relative_url to the view model's updateAvatar.
 * When that URL is null or empty, invoke returns without dismissing the loading indicator or
 * showing a toast.
 */
package com.tordevia.login.mine.vm

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.ext.fileToMultipartPart
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.mine.bean.UploadEntity
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Uploads the given file as the new avatar and, on success, updates it on the view model.
 */
internal class FbwPersonalInfoViewModelUploadFileClosure1x1(
    private val activity: FragmentActivity?,
    private val iPersonalInfoViewModel: FbwPersonalInfoViewModel,
    private val file: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutableListUploadEntity = with(NetApiProvider) { scope.postIMAsync<List<UploadEntity>>(UrlConfig.apiUploadsUrl) {
            // The file is sent under the multipart field name file[].
            partBody.addPart(file.fileToMultipartPart("file[]"))
            setConverter(
                GsonConverter(
                    false,
                    code = "status",
                    message = "msg",
                )
            )
        } }.await()

        // runCatching turns an empty list, where get(0) throws, into null, just as a null list or
        // entry does, so every such case fails the emptiness check below.
        val relativeUrl = runCatching { mutableListUploadEntity?.get(0)?.relative_url }.getOrNull()
        if (!TextUtils.isEmpty(relativeUrl)) {
            ComponentUtils.dismissLoading(activity!!)
            ToastUtils.showString("上传成功")
            // The elvis fallback only satisfies the type, since relativeUrl is known to be
            // non-empty here.
            iPersonalInfoViewModel.updateAvatar(relativeUrl ?: "")
        }
    }
}
