package com.tordevia.evidence

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.base.library.application.MainApplication
import com.tordevia.AppStart
import com.tordevia.AppRunner
import com.bellavex.evidence.R
import com.tordevia.evidence.activity.EvidenceCollectionActivity
import com.tordevia.evidence.activity.EvidenceRecordAudioActivity
import com.tordevia.evidence.activity.EvidenceRecordScreenActivity
import com.tordevia.evidence.activity.EvidenceTakeProofActivity
import com.tordevia.evidence.view.recordvideo.MyMediaScreenService
import com.tordevia.uilib.video.view.BaseVideoView
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ClickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The evidence recorders, through their own buttons: the audio recorder starts, refuses to stop before three
 * seconds, stops, and its 保存 hands the take (the recorder's WAV file) to the collection screen;
 * the screen recorder asks for the screen-capture grant, hands it to its foreground service, records, refuses to stop
 * before ten seconds, and its 保存 hands the take (an MP4 of the screen) to the collection screen; the camera (its device stand-in) takes a photo, a
 * JPEG that 保存 hands to the collection screen, and a video, which it won't stop before ten seconds unless confirmed,
 * an MP4 handed on the same way.
 */
@RunWith(AppRunner::class)
@Config(application = MainApplication::class)
class EvidenceRecorderTest {

    @Before
    fun start() {
        AppUtils.init(RuntimeEnvironment.getApplication())
        // the screens drop a tap within 500 ms of the last one: ClickUtils keeps that time across the tests,
        // while the sandbox's clock starts again with each
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickUtils, 0L)
        // the recorders drop a take's row from the media store
        Robolectric.buildContentProvider(MediaStoreOfNoRows::class.java).create("media")
        // the recorders route their take on
        AppStart.startRouter(RuntimeEnvironment.getApplication())
    }

    /** The device's media store, holding no rows (none is written here). */
    class MediaStoreOfNoRows : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String?>?, selection: String?, selectionArgs: Array<out String?>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String?>?) = 0
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Suppress("DEPRECATION")
    private fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        return ((toast.view as? TextView) ?: toast.view?.findViewById(android.R.id.message))?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()?.toString()
    }

    @Test
    fun theAudioRecorderStartsRefusesAShortTakeAndStops() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EvidenceRecordAudioActivity::class.java).putExtra("funType", 2)
        val screen = Robolectric.buildActivity(EvidenceRecordAudioActivity::class.java, intent).setup().get()
        val record = screen.findViewById<View>(R.id.iv_record)!!
        val status = screen.findViewById<TextView>(R.id.tv_status)!!
        assertEquals(View.INVISIBLE, status.visibility)

        record.performClick()
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals("正在录音", status.text.toString())

        idle(2)
        record.performClick()
        assertEquals("录制时长太短", latestToast())
        assertEquals(View.VISIBLE, status.visibility)
        assertFalse(screen.isFinishing)

        // the screen times the take by the wall clock
        Thread.sleep(3100)
        idle(1)
        record.performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_record_over)!!.visibility)

        // 保存 hands the take (a WAV file the recorder wrote) to the collection screen
        idle(1)
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val save = views(screen.findViewById(R.id.layout_record_over)!!)
            .first { (it as? TextView)?.text?.toString() == screen.getString(R.string.evidence_take_save) }
        save.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EvidenceCollectionActivity::class.java.name, opened.component?.className)
        assertEquals(2, opened.getIntExtra("funType", 0))
        val take = java.io.File(opened.getStringExtra("path")!!)
        assertEquals("RIFF", String(take.readBytes().copyOfRange(0, 4)))
        assertTrue(take.length() > 44 + 22050 * 2 * 3)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theScreenRecorderRecordsTheScreenAndHandsItOn() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(EvidenceRecordScreenActivity::class.java,
            Intent(app, EvidenceRecordScreenActivity::class.java).putExtra("funType", 4)).setup()
        val screen = controller.get()
        val record = screen.findViewById<View>(R.id.iv_record)!!
        record.performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(1, asked.requestCode)

        // the user grants the capture in the system's prompt; the grant goes to the recorder's foreground service
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        val service = shadowOf(app).nextStartedService
        assertEquals(MyMediaScreenService::class.java.name, service.component?.className)
        Robolectric.buildService(MyMediaScreenService::class.java, service).create().startCommand(0, 1)
        idle(1)
        val status = screen.findViewById<TextView>(R.id.tv_status)!!
        assertEquals(screen.getString(R.string.prove_screen_start), status.text.toString())

        // stopped before ten seconds (the screen's wall clock) it films on
        record.performClick()
        assertEquals(screen.getString(R.string.prove_voice_error_short), latestToast())
        Thread.sleep(10_100)
        idle(1)
        record.performClick()
        idle(1)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_record_over)!!.visibility)

        // 保存 hands the take (an MP4 of the screen) to the collection screen
        AppStart.tap(screen.getString(R.string.evidence_take_save))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(EvidenceCollectionActivity::class.java.name, opened.component?.className)
        assertEquals(4, opened.getIntExtra("funType", 0))
        assertEquals("ftyp", String(java.io.File(opened.getStringExtra("path")!!).readBytes().copyOfRange(4, 8)))
        assertTrue(screen.isFinishing)
    }

    /** Back from the take's preview in fullscreen leaves fullscreen only: the take and its preview stay. */
    @Test
    fun backFromTheTakesFullscreenPreviewKeepsTheTake() {
        val screen = Robolectric.buildActivity(EvidenceRecordScreenActivity::class.java).setup().get()
        val take = java.io.File(screen.cacheDir, "take.mp4").apply { writeBytes(ByteArray(64)) }
        screen.onStopRecord(take) // the recorder hands over its finished take
        idle(1)
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val player = views(screen.findViewById(R.id.layout_video)!!).filterIsInstance<BaseVideoView>().single()
        // the user plays it (over mobile data, as asked) and goes fullscreen
        player.findViewById<View>(screen.resources.getIdentifier("start", "id", screen.packageName))!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1)
        player.fullscreenButton.performClick()
        assertTrue(player.D())

        screen.onBackPressed()
        assertFalse(player.D())
        assertTrue(take.exists())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_record_over)!!.visibility)
        assertFalse(screen.isFinishing)
    }

    /** The camera screen's take (funType 1 photo, 3 video) in the file that its 保存 hands to the collection screen. */
    private fun cameraTake(funType: Int, take: (EvidenceTakeProofActivity) -> Unit): java.io.File {
        val intent = Intent(RuntimeEnvironment.getApplication(), EvidenceTakeProofActivity::class.java).putExtra("funType", funType)
        val screen = Robolectric.buildActivity(EvidenceTakeProofActivity::class.java, intent).setup().get()
        take(screen)
        idle(1)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_down)!!.visibility)
        screen.findViewById<View>(R.id.ll_save)!!.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EvidenceCollectionActivity::class.java.name, opened.component?.className)
        assertEquals(funType, opened.getIntExtra("funType", 0))
        assertTrue(screen.isFinishing)
        return java.io.File(opened.getStringExtra("path")!!)
    }

    @Test
    fun theCameraTakesAPhoto() {
        val photo = cameraTake(1) { screen ->
            assertEquals("照片", screen.findViewById<TextView>(R.id.tv_type)!!.text.toString())
            screen.findViewById<View>(R.id.iv_take_picture)!!.performClick()
        }
        val bytes = photo.readBytes()
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
    }

    @Test
    fun theCameraTakesAVideoOfTenSecondsOrMore() {
        val video = cameraTake(3) { screen ->
            val take = screen.findViewById<View>(R.id.iv_take_picture)!!
            take.performClick()
            idle(3)
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_time)!!.visibility)
            assertEquals("00:03", screen.findViewById<TextView>(R.id.tv_time)!!.text.toString())
            // stopped before ten seconds it asks; 取消 films on
            take.performClick()
            assertTrue(AppStart.tap("取消"))
            idle(8)
            assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_down)!!.visibility)
            take.performClick()
        }
        assertEquals("ftyp", String(video.readBytes().copyOfRange(4, 8)))
        assertTrue(video.name.endsWith(".mp4"))
    }
}
