package com.tordevia.bellavex.viewModel

import android.content.ContentResolver

import kotlinx.coroutines.CoroutineScope

/** Downloads the file and publishes whether the download succeeded. */
class WebOfficeViewModelStartDownloadClosure1x1(
    private val viewModel: WebOfficeViewModel,
    private val contentResolver: ContentResolver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Progress updates are ignored
        val downloaded = viewModel.downloadFile(contentResolver) { }
        // postValue is safe from a background thread; observers receive only the latest value.
        viewModel.getFileHasDownload().postValue(downloaded)
    }
}
