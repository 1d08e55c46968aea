package com.tordevia.bellavex.activity

import android.os.Looper
import com.base.library.application.MainApplication
import com.google.gson.JsonParser
import com.tordevia.AppStart
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.bellavex.api.MainApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.http.WebSocketManagerNew
import com.tordevia.goods.GoodsSession
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The AI chat ("/app/aiImActivity"): the question typed is made a message of the conversation at the back end and
 * sent over the assistant's socket; the question and the answer streamed back (two frames, the second ending
 * with "[DONE]") are listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AiChatJobTest {

    /** The assistant's socket on this machine: answers each question of the conversation in two frames. */
    private class Assistant : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        val questions = CopyOnWriteArrayList<String>()
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
        override fun onError(conn: WebSocket?, ex: Exception) {}
        override fun onStart() {}
        override fun onMessage(conn: WebSocket, message: String) {
            val body = JsonParser.parseString(message).asJsonObject
            val question = body.getAsJsonObject("question")
            questions.add(question.get("message").asString)
            fun frame(text: String) = """{"status_code":"200","detail":{"msg":"success","group_id":"${body.get("groupId").asString}",""" +
                """"message_id":"${question.get("message_id").asString}","data":[{"type":"text","content":"$text"}]}}"""
            conn.send(frame("可以依法要求"))
            conn.send(frame("退还押金。[DONE]"))
        }
    }

    @Test
    fun aQuestionSentIsAnswered() = GoodsSession("13800000054").use { session ->
        val assistant = Assistant().apply { isReuseAddr = true; start() }
        try {
            // the app's Retrofit client (the conversation and its messages) is made on the back end; the socket that the
            // screen opens once the conversation is made goes to the assistant here
            session.waitFor("the assistant") { assistant.port > 0 }
            HttpManage.clear()
            HttpManage.createApi(MainApi::class.java)
            UrlConfig.localServer = "http://127.0.0.1:${assistant.port}"
            val screen = Robolectric.buildActivity(AiIMActivity::class.java).setup().get()
            val vm = screen.mBinding.viewModel!!
            // the question goes out once the conversation's socket is open (sent before, it is only listed)
            session.waitFor("the socket") { vm.socketStatus == WebSocketManagerNew.Status.CONNECTED }

            screen.mBinding.civView.setEtText("房东不退押金怎么办")
            screen.mBinding.civView.findViewById<android.view.View>(com.tordevia.base.R.id.send_button)!!.performClick()
            session.waitFor("the answer") { vm.curStatus == 0 && assistant.questions.isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf("房东不退押金怎么办"), assistant.questions)
            val list = screen.mBinding.messageView
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            val texts = AppStart.texts(screen)
            assertTrue(texts.toString(), texts.contains("房东不退押金怎么办"))
            assertTrue(texts.toString(), texts.contains("可以依法要求退还押金。"))
        } finally {
            assistant.stop(1000)
            HttpManage.clear()
        }
    }
}
