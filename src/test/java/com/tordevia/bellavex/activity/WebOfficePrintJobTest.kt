package com.tordevia.bellavex.activity

import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.therouter.TheRouter
import com.tordevia.AppRunner
import com.tordevia.AppStart
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.printer.LLDHttpSdk
import com.tordevia.base.printer.PrintManager
import com.tordevia.bellavex.app.TaskStartUp
import com.tordevia.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Printing on a terminal: with a USB printer of a model the print engine drives plugged in, the terminal's start
 * (MainActivity's home) finds it through the print server; a contract opened in the document viewer
 * (/app/webOfficeActivity) prints on it once 打印 is confirmed: the file is downloaded, made a job of the print server
 * and printed to its end, which the viewer reports (打印执行中).
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(AppRunner::class)
class WebOfficePrintJobTest {

    @Test
    fun aContractPrintsOnTheUsbPrinter() {
        val standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        try {
            AppStart.storeRunState("terminal", false)
            TaskStartUp.triggerPrivacyCache()
            AppStart.signIn(standIn, "13800000071")
            AppStart.attachUsbPrinter("M6500 Series")
            var screen = AppStart.launch()
            while (screen != null && screen !is MainActivity) {
                screen = AppStart.next(Duration.ofSeconds(5))
            }
            waitFor("the printer") { PrintManager.getDevice() != null }

            TheRouter.build("/app/webOfficeActivity").withString("id", "1")
                .withString("fileUrl", standIn.url() + "/uploads/contracts/1.pdf")
                .withString("fileName", "房屋租赁合同.pdf").navigation(AppStart.app())
            assertTrue(AppStart.next(Duration.ofSeconds(2)) is WebOfficeRedActivity)
            assertTrue(AppStart.tap("打印"))
            assertTrue(AppStart.tap("确认"))
            @Suppress("DEPRECATION")
            waitFor("the print's end") { (ShadowToast.getLatestToast()?.view as? TextView)?.text == "打印执行中" }

            // the print server's job: the contract, printed to its last page
            val jobs = read(LLDHttpSdk.baseUrl + "/print").getAsJsonArray("job_ids")
            val job = read(LLDHttpSdk.baseUrl + "/print/" + jobs.last().asString)
            assertEquals("completed", job.getAsJsonObject("job_info").get("status").asString)
            assertEquals(100, job.getAsJsonObject("job_progress").get("progress").asInt)
        } finally {
            standIn.stop()
            UrlConfig.localServer = null
        }
    }

    private fun read(url: String): JsonObject = URL(url).openStream().use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }

    private fun waitFor(what: String, condition: () -> Boolean) {
        var turns = 0
        while (!condition()) {
            assertTrue("timed out waiting for $what", turns++ < 300)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }
}
