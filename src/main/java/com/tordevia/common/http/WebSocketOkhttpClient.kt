/*
 * Wraps one OkHttp WebSocket to a fixed URL with an app-level text ping and bounded reconnects.
 * connect() opens asynchronously, and the listener stores the socket only in onOpen; isConnected()
 * and sendMessage() depend on that field. A close or failure clears the socket and stops the ping
 * loop. Unless disconnect() set isManualClose, it then posts reconnectRunnable on the main-thread
 * handler, which calls connect() again.
 */
package com.tordevia.common.http

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketOkhttpClient(
    private val wsUrl: String,
    private val pingInterval: Long,
    private val pingMsg: String,
    private val maxReconnectCount: Int,
    private val reconnectDelay: Long
) {
    companion object {
        private const val TAG = "WebSocketManagerKt"
    }

    private var webSocket: WebSocket? = null
    private val client: OkHttpClient
    private val mainHandler = Handler(Looper.getMainLooper())
    private var statusListener: WebSocketStatusListener? = null
    private var reconnectCount = 0
    private var isManualClose = false

    init {
        // pingInterval 0 turns off OkHttp's own ping frames, so liveness rests on pingRunnable;
        // the read timeout is 600000 ms, ten minutes.
        client =  OkHttpClient.Builder()
            .readTimeout(10 * 60 * 1000L, TimeUnit.MILLISECONDS)
        .pingInterval(0, TimeUnit.MILLISECONDS)
            .build()
    }

    fun connect() {
        isManualClose = false
        val request = Request.Builder().url(wsUrl).build()
        // The returned socket is not kept here; the field is set in onOpen, so sendMessage()
        // returns false until the handshake completes.
        client.newWebSocket(request, listener)
    }

    fun disconnect() {
        isManualClose = true
        // Dropping the pending reconnect stops a scheduled connect() from reopening after a manual
        // close.
        mainHandler.removeCallbacks(reconnectRunnable)
        webSocket?.close(1000, "手动关闭")
        webSocket = null
        stopPing()
    }

    fun isConnected(): Boolean {
        // True only between onOpen and the next close, failure or disconnect(); it does not probe
        // the transport.
        return webSocket != null
    }

    fun sendMessage(message: String): Boolean {
        return webSocket?.send(message) ?: false
    }

    fun setStatusListener(listener: WebSocketStatusListener) {
        statusListener = listener
    }

    private fun startPing() {
        mainHandler.postDelayed(pingRunnable, pingInterval)
    }

    private fun stopPing() {
        mainHandler.removeCallbacks(pingRunnable)
    }

    private fun tryReconnect() {
        if (reconnectCount < maxReconnectCount) {
            reconnectCount++
            val delay = reconnectDelay * reconnectCount
            mainHandler.postDelayed(reconnectRunnable, delay)
        }
    }

    private val reconnectRunnable = Runnable { this@WebSocketOkhttpClient.connect() }

    private val pingRunnable = object : Runnable {
        override fun run() {
            // Keep pinging only while a socket is open
            val socket = webSocket
            // Once the socket is cleared, the loop ends by not reposting itself; the next onOpen
            // restarts it.
            if (socket != null) {
                socket.send(pingMsg)
                mainHandler.postDelayed(this, pingInterval)
            }
        }
    }

    private val listener: WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            // disconnect() can run before the handshake finishes, so the late socket is closed
            // instead of stored.
            if (isManualClose) {
                webSocket.close(1000, "手动关闭")
                return
            }
            this@WebSocketOkhttpClient.webSocket = webSocket
            reconnectCount = 0
            isManualClose = false
            // An empty pingMsg turns the heartbeat off entirely.
            if (!TextUtils.isEmpty(pingMsg)) {
                startPing()
            }
            statusListener?.onOpen()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            statusListener?.onMessage(text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            statusListener?.onClosing(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            this@WebSocketOkhttpClient.webSocket = null
            stopPing()
            statusListener?.onClosed(code, reason)
            // A manual close or code 1008 ends retries here, while onFailure retries without
            // looking at any code.
            if (!isManualClose && code != 1008) {
                tryReconnect()
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            this@WebSocketOkhttpClient.webSocket = null
            if (!TextUtils.isEmpty(pingMsg)) {
                stopPing()
            }
            statusListener?.onFailure(t, response)
            if (!isManualClose) {
                tryReconnect()
            }
        }
    }

    interface WebSocketStatusListener {
        fun onOpen()
        fun onMessage(message: String)
        fun onClosing(code: Int, reason: String)
        fun onClosed(code: Int, reason: String)
        fun onFailure(t: Throwable, response: Response?)
    }
}
