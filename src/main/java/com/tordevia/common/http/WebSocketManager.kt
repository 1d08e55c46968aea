/*
 * Wraps a java-websocket client so callers can create, open, send on and close one connection.
 * Status goes to the connectStatus callback: 1 on open, 2 on error, and the close code on close.
 * createClient must run before connect, since connect does nothing while no client exists;
 * newSession does both in order. Incoming text messages go to the one listener stored by either
 * setter, and a later call replaces the earlier one.
 */
package com.tordevia.common.http

import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake

class WebSocketManager(private val uri: URI, private val connectStatus: (Int) -> Unit) {
    private var webSocketClient: WebSocketClient? = null
    private var onMessageReceived: ((String) -> Unit)? = null
    private val TAG = "WebSocketManager"
    private var isReconnecting = false
    private val executorService = Executors.newSingleThreadScheduledExecutor()
    private var onConnectStatus: (Int) -> Unit = connectStatus
    var kitOutMsg = ""

    private fun startReconnect() {
        isReconnecting = true
        executorService.schedule({
            connect()
        }, 5, TimeUnit.SECONDS)

    }

    fun canSendMessage(): Boolean {
        // True only in the OPEN state, so sending while connecting or closing is not signalled as
        // possible.
        return webSocketClient != null && (webSocketClient?.readyState == ReadyState.OPEN)

    }

    fun connect() {
        if (webSocketClient?.isOpen == true) {
            return
        }
        // java-websocket starts the handshake on its own thread and returns at once, so results
        // arrive only through the callbacks.
        webSocketClient?.connect()
    }


    fun createClient() {
        disconnect()
        webSocketClient = object : WebSocketClient(uri) {
            override fun onOpen(handshake: ServerHandshake?) {
                isReconnecting = false
                onConnectStatus.invoke(1)
            }

            override fun onMessage(message: String?) {
                message?.let {
                    onMessageReceived?.invoke(it)
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                connectStatus.invoke(code)
                // Keeps the last close reason, or an empty string when none is given.
                kitOutMsg = reason ?: ""
            }

            override fun onError(ex: Exception?) {
                connectStatus.invoke(2)
                ex?.printStackTrace()
            }

        }
    }

    fun disconnect() {
        isReconnecting = false
        executorService.shutdownNow()
        webSocketClient?.close()
        webSocketClient = null
    }

    fun newSession() {
        createClient()
        connect()
    }

    fun reconnectWebSocket() {
        webSocketClient?.close()
        // createClient builds a fresh client but does not connect it, so callers must call connect
        // afterwards.
        createClient()
    }

    fun sendMessage(message: String) {
        webSocketClient?.send(message)
    }

    fun setConnListener(listener: (String) -> Unit) {
        this.onMessageReceived = listener
    }

    fun setOnMessageReceivedListener(listener: (String) -> Unit) {
        this.onMessageReceived = listener
    }
}
