/*
 * Drives ImagePreviewActivity from the process-wide ImagePreviewCacheUtil list. The test fills
 * that shared list with three file images and builds the activity. It checks the pager's item
 * count and the position text, then moves the pager. Finally it clears the list and builds a
 * second activity. The list is filled before setup(), so the activity that is created sees it.
 */
package com.tordevia.bellavex.activity

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.base.library.application.MainApplication
import com.tordevia.base.bean.ImageData
import com.tordevia.base.utils.ImagePreviewCacheUtil
import com.tordevia.bellavex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Image preview: the images a caller leaves in ImagePreviewCacheUtil (as the feedback detail does before it routes
 * to /app/imagePreActivity) are paged one a page, and the indicator follows the page; with none left there the
 * pager stays empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ImagePreviewJobTest {

    @Test
    fun pagesTheCachedImagesWithTheirIndicator() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Each file gets four bytes so it exists on disk; only the three paths matter to the
        // assertions, not the content.
        val images = listOf("a.png", "b.png", "c.png").map { File(dir, it).apply { writeBytes(ByteArray(4)) } }
        // The cache is a singleton shared by every test in the process, so it is emptied before
        // use.
        ImagePreviewCacheUtil.getInstance().images.clear()
        ImagePreviewCacheUtil.getInstance().images.addAll(images.map { ImageData("file://" + it.path, false) })

        val screen = Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)!!
        val indicator = screen.findViewById<TextView>(R.id.indicator)!!
        assertEquals(3, pager.adapter!!.itemCount)
        // The indicator is 1-based over the total: the first of three pages reads 1/3.
        assertEquals("1/3", indicator.text.toString())

        pager.setCurrentItem(2, false)
        // Page-change callbacks run on the main looper, so it is idled before the indicator is
        // read; position 2 reads 3/3.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", indicator.text.toString())

        ImagePreviewCacheUtil.getInstance().images.clear()
        val empty = Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get()
        // With the list empty, the activity sets no adapter at all, rather than an adapter with
        // zero items.
        assertEquals(null, empty.findViewById<ViewPager2>(R.id.viewPager)!!.adapter)
    }
}
