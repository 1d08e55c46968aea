/*
 * Handles taps and deletions on the WithDrawActivity list of uploaded files, which lives in the
 * upFileLiveData of the activity's view model. A tap picks a viewer from the file type of the
 * entry's url: either the office web viewer, which gets the entry's uri and file name, or the
 * image preview screen, which gets the uri through the shared preview cache. A delete changes the
 * same list and posts it back.
 */
package com.tordevia.bellavex.activity

import com.tordevia.base.bean.ImageData
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.utils.ImagePreviewCacheUtil
import com.tordevia.common.listener.DelListener
import com.tordevia.imcommon.utils.FileTypeUtil
import com.tordevia.utils.BundleBuilder

class WithDrawActivityInitViewClosure4x1(val activity: WithDrawActivity) : DelListener {
    override fun itemClick(position: Int) {
        val value = activity.mViewModel.upFileLiveData.value ?: arrayListOf()
        // The position must fall within the current list. When the LiveData holds null, the
        // fallback list is empty, so no position is valid.
        val image = value[position]

        // type 4 files open in the office viewer, everything else in the image preview
        if (FileTypeUtil.getFileType(image.url) == 4) {
            HiRouter.navigateWithBundle(
                "/app/webOfficeActivity", BundleBuilder()
                    .putString("fileUrl", value[position].uri)
                    .putString("fileName",
                        value[position].url.substring(value[position].url.lastIndexOf("/") + 1))
                    .bundle
            )
        } else {
            //预览照片
            val images = arrayListOf(ImageData(image.uri, false))
            // The cache is cleared first, so the preview shows only the tapped image.
            ImagePreviewCacheUtil.getInstance().images.apply {
                clear()
                addAll(images)
            }
            HiRouter.navigateToUrl("/app/imagePreActivity")
        }
    }

    override fun onDel(position: Int) {
        val value = activity.mViewModel.upFileLiveData.value ?: arrayListOf()
        // The entry is removed from the list that the LiveData already holds, and that same list
        // is posted back so observers redraw.
        value.removeAt(position)
        activity.mViewModel.upFileLiveData.postValue(value)
    }
}
