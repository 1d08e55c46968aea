/*
 * Rebuilds every cell from scratch on each imageList value, so removing a picture means posting a
 * shorter list, not editing the adapter. A picked image is copied to a temp file and handed to
 * upload. The grid grows only when imageList is given a longer list.
 */
package com.tordevia.bellavex.item

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultAdapter
import com.tordevia.base.utils.FileUtil
import com.tordevia.common.listener.DelListener
import java.io.File

/**
 * The pictures of a form (feedback, complaint, evaluation) in its rlvData: one UpImageItem an uploaded picture
 * (its address), tapped × removes it; while fewer than [maxImage], a last empty cell opens the album, and the
 * picture picked goes to [upload]. [imageCount] follows the list, for the form's "n/max".
 */
class UpImageList(
    private val activity: FragmentActivity,
    list: RecyclerView,
    private val imageList: MutableLiveData<List<String>>,
    private val imageCount: MutableLiveData<Int>,
    private val maxImage: Int,
    private val upload: (File) -> Unit,
) {
    private val adapter = DefaultAdapter(activity)
    /**
     * The launcher is registered while the object is built, as registerForActivityResult requires
     * before the activity starts. A cancelled pick, or a null from saveUriToTempFile, skips
     * upload.
     */
    private val pick = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { FileUtil.saveUriToTempFile(activity, it) }?.let(upload)
    }

    init {
        list.layoutManager = GridLayoutManager(activity, 4)
        list.adapter = adapter
        imageList.observe(activity) { show(it.orEmpty()) }
        show(emptyList())
    }

    private fun show(images: List<String>) {
        imageCount.value = images.size
        adapter.getItemList().clear()
        // Each rebuild creates a new listener that captures this images list, so positions always
        // index the list the cells were made from.
        val listener = object : DelListener {
            override fun onDel(status: Int) {
                // Example: with images [a, b, c], a tap on × at 1 posts [a, c], while the add cell
                // at index 3 fails the check.
                if (status < images.size) imageList.value = images.filterIndexed { i, _ -> i != status }
            }

            override fun itemClick(status: Int) {
                if (status == images.size) pick.launch("image/*")
            }
        }
        images.forEach { adapter.addItemNoNotify(UpImageItem(it, listener)) }
        if (images.size < maxImage) adapter.addItemNoNotify(UpImageItem("", listener))
        adapter.notifyDataSetChanged()
    }
}
