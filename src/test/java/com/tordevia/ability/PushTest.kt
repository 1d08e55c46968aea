package com.tordevia.ability

import com.tordevia.AppStart
import android.os.Looper
import com.base.library.application.MainApplication
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.live.ui.TRTCVideoCallActivity
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tim.push.TIMPushMessage
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.bellavex.activity.AiIMActivity
import com.tordevia.goods.GoodsSession
import com.tordevia.main.MainActivity
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Push, while the main screen runs (after the IM's start registered the push listener): a call invite that
 * arrives opens the call screen of its kind; a tapped chat notification opens the chat its jump names
 * (action 10001). The test plays the push service, handing its listeners the message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PushTest {

    private lateinit var session: GoodsSession

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        // the router first, as the app starts: the login provider looks the IM and navigation services up through it
        AppStart.startRouter(app)
        session = GoodsSession("13800000081")
        ChannelUtils.saveChannel("debug")
        LoginServiceProvider.initImService() // the app's start: the IM and its push listener
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @After
    fun stop() = session.close()

    @Suppress("UNCHECKED_CAST")
    private fun listeners(): List<TIMPushListener> = TIMPushManager::class.java.getDeclaredField("listeners")
        .apply { isAccessible = true }.get(TIMPushManager.getInstance()) as List<TIMPushListener>

    private fun push(ext: String) = TIMPushMessage().also {
        TIMPushMessage::class.java.getDeclaredField("ext").apply { isAccessible = true }.set(it, ext)
    }

    @Test
    fun aCallInviteOpensTheCallScreen() {
        V2TIMManager.getInstance().login("user7", "sig", null)
        val content = """{"invited_list":["user7","user8"],"group_id":"","call_type":2}"""
        val entity = org.json.JSONObject().put("sender", "lawyer101").put("action", 2).put("content", content)
        listeners().forEach { it.onRecvPushMessage(push(org.json.JSONObject().put("entity", entity.toString()).toString())) }
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TRTCVideoCallActivity::class.java.name, opened.component?.className)
        // the screen of a call coming in: the caller, then the others invited with this user
        assertEquals("视频来电", opened.getStringExtra("call_kind"))
        assertEquals(listOf("lawyer101", "user8"), (opened.getSerializableExtra("call_users") as List<*>).map { (it as UserModel).userId })
    }

    @Test
    fun aTappedChatNotificationOpensTheChat() {
        listeners().forEach { it.onNotificationClicked("""{"jump_type":"chat_detail","jump_param":{"group_id":"ai1"}}""") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        session.waitFor("the chat") {
            opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            opened != null
        }
        assertEquals(AiIMActivity::class.java.name, opened!!.component?.className)
    }
}
