/*
 * Runs the whole app against a BackendStandIn with no USB printer attached. It stores the terminal
 * run state, primes the privacy cache, launches, and walks the SMS login screens to MainActivity.
 * It then opens the document viewer through TheRouter and taps 打印. localServer is set before
 * launch so all requests reach that server, and finally stops the server and clears localServer.
 */
package com.tordevia.bellavex.activity

import android.app.Activity
import com.therouter.TheRouter
import com.tordevia.AppRunner
import com.tordevia.AppStart
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.printer.PrintManager
import com.tordevia.bellavex.app.TaskStartUp
import com.tordevia.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A terminal with no printer plugged in: the home keeps none, and the viewer's 打印 says so instead of asking to print. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(AppRunner::class)
class WebOfficeNoPrinterTest {

    @Test
    fun printWithoutAPrinterSaysThereIsNone() {
        val standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        try {
            AppStart.storeRunState("terminal", false)
            TaskStartUp.triggerPrivacyCache()
            AppStart.launch()
            var screen: Activity? = AppStart.next(Duration.ofSeconds(3))
            // smsLoginStep acts on the current screen and returns true while another login screen
            // follows; the loop then waits up to ten seconds for it.
            while (AppStart.smsLoginStep(screen!!, standIn, "13800000072")) {
                screen = AppStart.next(Duration.ofSeconds(10))
            }
            assertTrue(screen is MainActivity)
            // Gives the home three seconds of main-looper time to look for a printer before
            // checking that it found none.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            assertNull(PrintManager.getDevice())

            ShadowChoreographer.setPaused(true) // the viewer's loading dialog: see WebOfficePrintJobTest
            TheRouter.build("/app/webOfficeActivity").withString("id", "1")
                .withString("fileUrl", standIn.url() + "/uploads/contracts/1.pdf")
                .withString("fileName", "房屋租赁合同.pdf").navigation(AppStart.app())
            assertTrue(AppStart.next(Duration.ofSeconds(2)) is WebOfficeRedActivity)
            assertTrue(AppStart.tap("打印"))
            // Without a device, this toast is all 打印 gives: no confirm dialog appears, as the next
            // check shows.
            assertEquals("没有打印设备", ShadowToast.getTextOfLatestToast())
            assertTrue(AppStart.windows().none { AppStart.texts(it).contains("确认是否打印") })
        } finally {
            standIn.stop()
            UrlConfig.localServer = null
        }
    }
}
