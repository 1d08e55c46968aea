/*
 * Reports how a file save ended: the saved file's Uri on success, or an error message.
 */
package com.tordevia.utils

import android.net.Uri

/**
 * 文件保存结果回调（ImageSaveUtil）
 */
interface SaveFileCallBack {
    fun onSuccess(uri: Uri)

    fun onError(s: String)
}
