/*
 * Drives the AI chat screen end to end with Robolectric inside a GoodsSession, which each test
 * opens for its own account and closes through use. Screens are reached through HiRouter and
 * TheRouter. The started Intent is then taken off the application's shadow and built with
 * Robolectric, because nothing else turns a navigation into a live activity here. The helpers
 * share that path: ask opens the chat with a question and waits for its first answer, tapRow opens
 * the screen behind a list row, and pickFromPlusSheet hands back the picker's intent so a test can
 * answer it. start resets the click guard, the router's context and the Retrofit clients, so no
 * test depends on the one before it.
 */
package com.tordevia.bellavex.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.therouter.router.initedRouteMap
import com.therouter.setContext
import com.tordevia.AppRunner
import com.tordevia.AppStart
import com.tordevia.base.nav.HiRouter
import com.tordevia.bellavex.R
import com.tordevia.common.http.HttpManage
import com.tordevia.goods.GoodsSession
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The AI assistant ("/app/aiImActivity") on the back-end stand-in and its assistant's socket: a question the screen is
 * opened with (as 我的's 合同审核 opens it) and one typed in it are made messages of a new conversation and answered
 * over the socket; a question that asks for a lawyer is a lawyer match (匹配律师), whose row opens the conversation
 * again from its history; a picture chosen with the input's + goes with the next question; a contract asked for is
 * offered, and once asked its writing is a text in progress (文书进度).
 */
@RunWith(AppRunner::class)
@Config(application = MainApplication::class)
class AiChatJobTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // ClickUtils keeps lastClickTime in a static field. Zeroing it by reflection stops a
        // test's first tap from counting as a repeat of the previous test's last tap.
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        setContext(app)
        HiRouter.init(app)
        HttpManage.clear() // the app's Retrofit clients, made on an earlier test's stand-in
    }

    private fun GoodsSession.opened(): Activity {
        var intent: Intent? = null
        // Each nextStartedActivity call takes one started intent off the queue, so the lambda
        // keeps it in intent before checking it, and waitFor polls until one arrives.
        waitFor("a screen to open") { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The text on the screen, within three of the session's waits (a cold start's first answer is slow). */
    private fun GoodsSession.waitForText(screen: Activity, text: String, tries: Int = 3): Unit = try {
        // With tries = 3 this waits up to three times. Only the last failure is rethrown, with the
        // screen's class and every text on it; earlier failures just recurse with one try fewer.
        waitFor("\"$text\"") { AppStart.texts(screen).any { it.contains(text) } }
    } catch (e: AssertionError) {
        if (tries == 1) throw AssertionError("${e.message} on ${screen.javaClass.simpleName}: ${AppStart.texts(screen)}")
        waitForText(screen, text, tries - 1)
    }

    /** The question as 我的's 合同审核 asks it, and the answer on the screen. */
    private fun GoodsSession.ask(question: String): AiIMActivity {
        // Navigating before TheRouter's route map is loaded would not resolve "/app/aiImActivity",
        // so the wait comes first.
        waitFor("the route map") { initedRouteMap }
        HiRouter.navigateWithBundle("/app/aiImActivity", BundleBuilder().putString("question", question)
            .putString("homeYwId", "1").putInt("deepThinkEnable", 0).bundle)
        val chat = opened() as AiIMActivity
        // The wait is for the reply that quotes the question, not for the question itself, so ask
        // returns only after the answer has come back over the socket.
        waitForText(chat, "关于「$question」：助手的模型在这里无法使用")
        return chat
    }

    private fun GoodsSession.tapRow(screen: Activity, list: Int, row: Int = 0): Activity {
        val rows = screen.findViewById<RecyclerView>(list)!!
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out. So the test
        // waits for the adapter to hold more than row items, then idles the main looper so the
        // list lays them out.
        waitFor("the list's rows") { rows.adapter!!.itemCount > row }
        shadowOf(Looper.getMainLooper()).idle()
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return opened()
    }

    /** The input's +, then the sheet's [item] (with the permission to read pictures): the picker it starts. */
    private fun GoodsSession.pickFromPlusSheet(chat: AiIMActivity, item: Int): Intent {
        // Both permissions are granted so the picker opens on either side of the API 33 split,
        // where READ_MEDIA_IMAGES replaced READ_EXTERNAL_STORAGE for pictures.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(chat.mBinding.civView.findViewById(com.tordevia.base.R.id.close_button)!!)
        // The sheet lives in its own window, so its item is looked up across windows rather than
        // in the chat's views.
        tap(AppStart.findInWindows(item))
        // Only the request's intent is returned; receiveResult later matches it back to the
        // request, so the screen's result handler runs with its own request code.
        return shadowOf(chat).nextStartedActivityForResult.intent
    }

    @Test
    fun aQuestionForALawyerIsAnsweredAndItsMatchReopensTheConversation() = GoodsSession("13800000054").use { session ->
        val chat = session.ask("合同审核")
        // a blank question is not sent; then the typed one is the conversation's second
        chat.mBinding.civView.setEtText("  ")
        // The whitespace-only text is sent first. Because the typed question later counts as the
        // conversation's second, nothing was added by this click.
        chat.mBinding.civView.findViewById<View>(com.tordevia.base.R.id.send_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // a tap, not a double tap (ClickUtils)
        chat.mBinding.civView.setEtText("房东不退押金，我想找律师")
        chat.mBinding.civView.findViewById<View>(com.tordevia.base.R.id.send_button)!!.performClick()
        session.waitForText(chat, "（本次对话的第2个问题）")
        session.waitForText(chat, "结果请到个人中心-律师匹配查看")
        // Exactly one text equals the typed question, so the sent message is shown once and not
        // also echoed back as a second row.
        assertEquals(1, AppStart.texts(chat).count { it == "房东不退押金，我想找律师" })

        HiRouter.navigateToUrl("/app/matchLawyerActivity")
        val matches = session.opened()
        session.waitForText(matches, "匹配中")
        // The first row of the match list is the match just made; tapping it opens the
        // conversation again from its history.
        val again = session.tapRow(matches, R.id.rlvMyContract)
        session.waitForText(again, "关于「房东不退押金，我想找律师」")
        (again as AiIMActivity).mBinding.messageView.scrollToPosition(0)
        session.waitForText(again, "关于「合同审核」")
    }

    @Test
    fun aQuestionTypedWhileTheSocketIsDownIsSentOnceItReconnects() = GoodsSession("13800000058").use { session ->
        val chat = session.ask("合同审核")
        // The provider is built on the activity, so it returns the same AIImViewModel instance the
        // screen already uses.
        val model = androidx.lifecycle.ViewModelProvider(chat)[com.tordevia.bellavex.viewModel.AIImViewModel::class.java]
        model.disconnect() // the connection drops
        // The send below happens only once the status has left CONNECTED, so the question is typed
        // while the socket is down.
        session.waitFor("the socket to close") { model.socketStatus != com.tordevia.common.http.WebSocketManagerNew.Status.CONNECTED }
        chat.mBinding.civView.setEtText("押金什么时候退")
        chat.mBinding.civView.findViewById<View>(com.tordevia.base.R.id.send_button)!!.performClick()
        session.waitForText(chat, "关于「押金什么时候退」")
    }

    @Test
    fun aTurnedScreenKeepsItsConversationAndAsksItsQuestionOnce() = GoodsSession("13800000059").use { session ->
        session.waitFor("the route map") { initedRouteMap }
        HiRouter.navigateWithBundle("/app/aiImActivity", BundleBuilder().putString("question", "合同审核")
            .putString("homeYwId", "1").putInt("deepThinkEnable", 0).bundle)
        var intent: Intent? = null
        session.waitFor("a screen to open") { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        // The controller is kept, not only its activity, so that recreate can be called on it
        // below.
        val screen = Robolectric.buildActivity(AiIMActivity::class.java, intent).setup()
        session.waitForText(screen.get(), "关于「合同审核」")
        val chat = screen.recreate().get() // turned: rebuilt, its view model kept
        chat.mBinding.civView.setEtText("房东不退押金")
        chat.mBinding.civView.findViewById<View>(com.tordevia.base.R.id.send_button)!!.performClick()
        session.waitForText(chat, "（本次对话的第2个问题）")
        // Only one text equals the opening question after the rebuild, so recreating the screen
        // did not ask it a second time.
        assertEquals(1, AppStart.texts(chat).count { it == "合同审核" })
    }

    @Test
    fun aPictureFromTheAlbumGoesWithTheNextQuestion() = GoodsSession("13800000056").use { session ->
        val chat = session.ask("合同审核")
        val app = RuntimeEnvironment.getApplication()
        val input = chat.mBinding.civView
        val pick = session.pickFromPlusSheet(chat, com.tordevia.base.R.id.tvPicture)
        val picture = java.io.File(app.cacheDir, "lease.png")
        // A real 8 by 8 PNG on disk, so the result's file Uri points at a picture that can be
        // decoded.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Feeds the picked file back as the picker's OK result, as the album would.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        session.waitFor("the picture on the input") { input.findViewById<View>(com.tordevia.base.R.id.layoutAttach)!!.isShown }

        input.setEtText("这份租约有效吗")
        session.tap(input.findViewById(com.tordevia.base.R.id.send_button)!!)
        val list = chat.mBinding.messageView
        // The question's row may be any of the rows on screen, so every child is checked for a
        // visible ivAttach.
        session.waitFor("the question's picture") {
            (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.ivAttach)?.isShown == true }
        }
        session.waitForText(chat, "关于「这份租约有效吗」")
    }

    @Test
    fun aFileFromThePlusSheetGoesAsAFileRowAndAReplyIsShared() = GoodsSession("13800000057").use { session ->
        val chat = session.ask("合同审核")
        val app = RuntimeEnvironment.getApplication()
        val input = chat.mBinding.civView
        val pick = session.pickFromPlusSheet(chat, com.tordevia.base.R.id.tvFile)
        // Just enough text for a PDF header and trailer; the test only needs a named file to
        // attach.
        val lease = java.io.File(app.filesDir, "lease.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(lease)))
        val attached = input.findViewById<View>(com.tordevia.base.R.id.layoutAttach)!!
        session.waitFor("the file on the input") { attached.isShown }

        input.setEtText("这份租约有效吗")
        session.tap(input.findViewById(com.tordevia.base.R.id.send_button)!!)
        val list = chat.mBinding.messageView
        // Collects the views with the given id in every row now on screen, keeping only those
        // actually shown.
        fun shown(id: Int) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(id) }.filter { it.isShown }
        session.waitFor("the question's file row") { shown(R.id.layoutFileAttach).isNotEmpty() }
        assertEquals(listOf("lease.pdf"), shown(R.id.tvFileName).map { (it as android.widget.TextView).text.toString() })
        assertTrue(shown(R.id.ivAttach).isEmpty() && !attached.isShown) // a file row, not a picture; gone from the input

        session.waitForText(chat, "关于「这份租约有效吗」")
        // The row count taken before sharing lets the assert after the sheet opens prove the tap
        // neither added nor removed a message.
        val rows = list.childCount
        session.tap(shown(R.id.ivShare).last()) // 分享 on the reply: its sheet, the row still in the list
        session.waitFor("the share sheet") { AppStart.findInWindows(com.tordevia.uilib.R.id.shareFriend)?.isShown == true }
        assertEquals(rows, list.childCount)
    }

    @Test
    fun aContractAskedForIsWrittenAsATextInProgress() = GoodsSession("13800000055").use { session ->
        val chat = session.ask("帮我起草一份租房合同")
        val list = chat.mBinding.messageView
        // Returns the first shown tvGeneration among the rows on screen, or null until the reply
        // carrying the offer arrives.
        fun offer() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.tvGeneration) }
            .firstOrNull { it.isShown }
        session.waitFor("the offer to write it") { offer() != null }
        offer()!!.performClick()
        session.waitForText(chat, "文书已提交生成，进度请到文书进度查看。")

        HiRouter.navigateToUrl("/app/textProgressActivity")
        val texts = session.opened()
        session.waitForText(texts, "帮我起草一份租房合同")
        // The progress list shows the new text's status, read state and kind texts together.
        assertTrue(AppStart.texts(texts).containsAll(listOf("处理中", "未读", "文书生成")))
        val again = session.tapRow(texts, R.id.rlvTextProgress)
        session.waitForText(again, "关于「帮我起草一份租房合同」")
    }
}
