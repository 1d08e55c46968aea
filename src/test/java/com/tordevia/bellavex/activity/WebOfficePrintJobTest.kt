package com.tordevia.bellavex.activity

import android.app.Activity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.therouter.TheRouter
import com.tordevia.AppRunner
import com.tordevia.AppStart
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.printer.LLDHttpSdk
import com.tordevia.base.printer.FileUtil
import com.tordevia.base.printer.PrintManager
import com.tordevia.base.printer.lld.HttpApiUtils
import com.tordevia.base.printer.lld.sendFile.PdfFile
import com.tordevia.base.printer.lld.sendFile.PdfPageInfo
import com.tordevia.bellavex.app.TaskStartUp
import com.tordevia.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Printing on a terminal: a user signs in on the terminal's login screens with a USB printer of a model the print
 * engine drives plugged in; the terminal's home finds it through the print server; a contract opened in the document
 * viewer (/app/webOfficeActivity, with the download screen's extras) prints on it once 打印 is confirmed: the file is
 * downloaded, made a job of the print server and printed to its end, which the viewer reports (打印执行中).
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
            TaskStartUp.triggerPrivacyCache() // what MyApplication.onCreate does once the agreement was given
            AppStart.attachUsbPrinter("M6500 Series")
            AppStart.launch()
            var screen: Activity? = AppStart.next(Duration.ofSeconds(3))
            while (AppStart.smsLoginStep(screen!!, standIn, "13800000071")) {
                screen = AppStart.next(Duration.ofSeconds(10))
            }
            assertTrue(screen is MainActivity)
            waitFor("the printer") { PrintManager.getDevice() != null }

            // The viewer's loading dialog turns for as long as its page loads, and the host's web view never finishes
            // one: frames come at the display's pace (as on a device), so the looper is stepped by the clock.
            ShadowChoreographer.setPaused(true)
            TheRouter.build("/app/webOfficeActivity").withString("id", "1")
                .withString("fileUrl", standIn.url() + "/uploads/contracts/1.pdf")
                .withString("fileName", "房屋租赁合同.pdf").navigation(AppStart.app())
            val viewer = AppStart.next(Duration.ofSeconds(2))
            assertTrue(viewer is WebOfficeRedActivity)
            assertTrue(AppStart.tap("打印"))
            assertTrue(AppStart.tap("确认"))
            waitFor("the print's end") { ShadowToast.showedToast("打印执行中") }

            // the print server's job: on the printer, the contract as the back end serves it, printed to its last page
            val jobs = read(LLDHttpSdk.baseUrl + "/print").getAsJsonArray("job_ids")
            val job = JsonParser.parseString(URL(LLDHttpSdk.baseUrl + "/print/" + jobs.last().asString).readText()
                .lines().last { it.isNotBlank() }).asJsonObject
            assertEquals("M6500 Series", job.getAsJsonObject("job_target").get("model_name").asString)
            assertEquals("completed", job.getAsJsonObject("job_info").get("status").asString)
            assertEquals(100, job.getAsJsonObject("job_progress").get("progress").asInt)
            assertArrayEquals(URL(standIn.url() + "/uploads/contracts/1.pdf").readBytes(),
                File(job.getAsJsonArray("files")[0].asString).readBytes())
        } finally {
            standIn.stop()
            UrlConfig.localServer = null
        }
    }

    /** A network printer's IPv6 address as devices give it (compressed, upper case) makes a job target. */
    @Test
    fun aCompressedIpv6AddressMakesAJobTarget() {
        assertEquals("ipv6://FE80::1:2", HttpApiUtils.getHttpJobTargetIoByIp("FE80::1:2"))
    }

    /** A job's PDF with its pages Java-serializes. */
    @Test
    fun aPdfWithItsPagesSerializes() {
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(PdfFile("/a.pdf", listOf(PdfPageInfo(0, 90))))
    }

    /** A print server that can't start (a file where its jobs folder goes) fails the start, not the app. */
    @Test
    @Config(instrumentedPackages = ["com.pantum.onesdk"]) // its own print server, not one another test started
    fun aPrintServerThatCannotStartFailsTheStart() {
        val app = RuntimeEnvironment.getApplication()
        File(FileUtil.getLLDHttpServerWorkPath(app), "jobs").writeText("")
        assertFalse(LLDHttpSdk.initLLDHttpServer(app))
    }

    private fun read(url: String): JsonObject = JsonParser.parseString(URL(url).readText()).asJsonObject

    private fun waitFor(what: String, condition: () -> Boolean) {
        var turns = 0
        while (!condition()) {
            assertTrue("timed out waiting for $what", turns++ < 1500)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }
}
