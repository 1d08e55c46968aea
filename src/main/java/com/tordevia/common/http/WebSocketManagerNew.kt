package com.tordevia.common.http

import android.os.Handler
import android.os.Looper
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * Singleton WebSocket manager.
 *
 * Provides:
 * - Auto reconnect mechanism
 * - Multi-listener support
 */
class WebSocketManagerNew private constructor() {

    enum class Status {
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        ERROR
    }

    // WebSocket status listener interface
    interface WebSocketListener {
        fun onStatusChanged(status: Status)
        fun onMessageReceived(message: String)
        fun onError(throwable: Throwable)
    }

    private var webSocketClient: WebSocketClient? = null
    private val isConnecting = AtomicBoolean(false)

    // Auto reconnect related fields
    private val isReconnecting = AtomicBoolean(false)
    private var reconnectAttempts = 0
    private val reconnectHandler = Handler(Looper.getMainLooper())

    // Listener list (thread-safe)
    private val listeners = CopyOnWriteArrayList<WebSocketListener>()

    // Current WebSocket URL (for reconnect)
    private var currentUrl: String? = null

    // Heartbeat related constants
    private val HEARTBEAT_INTERVAL_MS: Long = 5000L // Send heartbeat every 5 seconds
    private val HEARTBEAT_MESSAGE: String = """{"type":"ping"}""" // Heartbeat message
    private val heartbeatHandler: Handler = Handler(Looper.getMainLooper()) // Main thread handler for scheduling


    companion object {
        private const val TAG = "WebSocketManagerNew"
        @Volatile
        private var instance: WebSocketManagerNew? = null

        private const val RECONNECT_DELAY_MS: Long = 3000 // Reconnect delay 3 seconds
        // At RECONNECT_DELAY_MS of 3000 ms, 1200 attempts span 3,600,000 ms, which is one hour.
        private const val MAX_RECONNECT_ATTEMPTS:Int = 1200 // Max reconnect attempts, 1 hour



        fun getInstance(): WebSocketManagerNew {
            return instance ?: synchronized(this) {
                instance ?: WebSocketManagerNew().also { instance = it }
            }
        }
    }


    /**
     * Connect to WebSocket server
     * @param url WebSocket server address
     */
    @Synchronized
    fun connect(url: String) {
        // If already connecting, ignore this request
        if (isConnecting.get()) {
            return
        }

        // Save current URL
        currentUrl = url

        // The flag is raised before disconnect() runs, so disconnect() clears it again; the guard
        // above only holds until this line's call to disconnect().
        isConnecting.set(true)
        notifyStatusChanged(Status.CONNECTING)

        // Disconnect existing connection
        disconnect()

        try {
            val uri = URI(url)
            webSocketClient = object : WebSocketClient(uri) {
                override fun onOpen(handshakedata: ServerHandshake) {
                    isConnecting.set(false)
                    // Reset reconnect counter
                    isReconnecting.set(false)
                    reconnectAttempts = 0
                    notifyStatusChanged(Status.CONNECTED)
                    webSocketClient?.isTcpNoDelay
                    webSocketClient?.socket?.keepAlive


                    webSocketClient?.socket?.getSoTimeout(); // Socket read timeout in ms
                    webSocketClient?.socket?.sendBufferSize; // Socket OS send buffer size
                    webSocketClient?.socket?.receiveBufferSize;
                    webSocketClient?.socket;


                    // The getter lines around this block only read values and discard them; the
                    // setters here apply TCP_NODELAY, keep-alive, a 600,000 ms (10 minute) read
                    // timeout and 8192-byte OS buffers once the socket is open.
                    webSocketClient?.setTcpNoDelay(true);
                    webSocketClient?.socket?.setKeepAlive(true);
                    webSocketClient?.socket?.setSoTimeout(600_000); // Socket read timeout, ms
                    webSocketClient?.socket?.setTcpNoDelay(true);
                    webSocketClient?.socket?.setSendBufferSize(8192); // OS send buffer, bytes
                    webSocketClient?.socket?.setReceiveBufferSize(8192); // OS receive buffer, bytes

                    webSocketClient?.isTcpNoDelay
                    webSocketClient?.socket?.keepAlive


                    webSocketClient?.socket?.getSoTimeout(); // Socket read timeout in ms
                    webSocketClient?.socket?.sendBufferSize; // Socket OS send buffer size
                    webSocketClient?.socket?.receiveBufferSize;

                }

                override fun onMessage(message: String) {
                    for (listener in listeners) {
                        listener.onMessageReceived(message)
                    }
                }

                override fun onClose(code: Int, reason: String, remote: Boolean) {
                    isConnecting.set(false)
                    // Codes 1000 (normal) and 1008 (policy violation) are reported as
                    // DISCONNECTED; any other close code is reported as ERROR.
                    val status = if (code == 1000 || code == 1008) Status.DISCONNECTED else Status.ERROR
                    notifyStatusChanged(status)

                    // Auto reconnect unless closed for a policy violation (1008) or replaced/disconnected
                    if (code != 1008 && webSocketClient === this) {
                        // scheduleReconnect() runs on a background thread here, while the retry
                        // itself is posted to the main looper after RECONNECT_DELAY_MS.
                        scheduleReconnect()
                    }
                }

                override fun onError(ex: Exception) {
                    handleConnectionError(ex)
                }
            }

            // Start connection in a background thread
            Thread {
                try {
                    // connectBlocking waits at most 10 seconds; a failed or timed-out connect may
                    // return false without throwing, so that path relies on onError/onClose to
                    // report and retry.
                    webSocketClient?.connectBlocking(10, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    handleConnectionError(e)
                }
            }.start()

        } catch (e: Exception) {
            // URI(url) throws on a malformed address, which is reported and retried through the
            // same path as a network failure.
            handleConnectionError(e)
        }
    }

    @Synchronized
    fun disconnect() {
        // Cancel any pending reconnect
        cancelReconnect()

        // Close the existing connection; close errors are ignored
        val client = webSocketClient
        webSocketClient = null
        try {
            client?.close(1000, "手动断开")
        } catch (e: Exception) {
        } finally {
            webSocketClient = null
            isConnecting.set(false)
            isReconnecting.set(false)
            notifyStatusChanged(Status.DISCONNECTED)
        }
    }

    /**
     * ERROR is never returned here; only CONNECTING, CONNECTED or DISCONNECTED can come back.
     */
    fun getStatus(): Status {
        return when {
            isConnecting.get() -> Status.CONNECTING
            webSocketClient?.isOpen == true -> Status.CONNECTED
            else -> Status.DISCONNECTED
        }
    }

    // Send a message and return success/failure
    fun sendMessage(message: String): Boolean {
        if (webSocketClient?.isOpen == true) {
            webSocketClient?.send(message)
            return true
        }
        return false
    }




    private fun handleConnectionError(e: Exception) {
        isConnecting.set(false)
        for (listener in listeners) {
            listener.onError(e)
        }
        notifyStatusChanged(Status.ERROR)

        // Schedule automatic reconnect
        scheduleReconnect()
    }


    fun addListener(listener: WebSocketListener) {
        // Duplicates are skipped, so a listener added twice receives each event only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }


    fun removeListener(listener: WebSocketListener) {
        listeners.remove(listener)
    }

    private fun notifyStatusChanged(status: Status) {
        for (listener in listeners) {
            listener.onStatusChanged(status)
        }
    }

    // Start sending heartbeats
    private fun startSendingHeartbeat() {
        heartbeatHandler.postDelayed(object : Runnable {
            override fun run() {
                if (webSocketClient != null && webSocketClient?.isOpen == true) {
                    sendMessage(HEARTBEAT_MESSAGE)
                }
                // Re-schedule next heartbeat message
                heartbeatHandler.postDelayed(this, HEARTBEAT_INTERVAL_MS)
            }
        }, HEARTBEAT_INTERVAL_MS)
    }

    // Stop heartbeat scheduled messages
    private fun stopSendingHeartbeat() {
        // Passing null clears every message posted to heartbeatHandler.
        heartbeatHandler.removeCallbacksAndMessages(null)
    }


    private fun scheduleReconnect() {
        // If already reconnecting, do nothing
        if (isReconnecting.get()) {
            return
        }

        // Cancel any pending reconnect; the attempt counter is kept
        reconnectHandler.removeCallbacksAndMessages(null)

        isReconnecting.set(true)

        reconnectHandler.postDelayed({
            // Once MAX_RECONNECT_ATTEMPTS is reached, listeners receive one final error and no
            // further retry is posted.
            if (reconnectAttempts < MAX_RECONNECT_ATTEMPTS) {
                val attempts = reconnectAttempts + 1

                // Use the last requested connection URL; connect() clears the counter, so keep it
                currentUrl?.let { connect(it) }
                reconnectAttempts = attempts
            } else {
                isReconnecting.set(false)
                for (listener in listeners) {
                    listener.onError(Exception("达到最大重连次数 (${MAX_RECONNECT_ATTEMPTS})"))
                }
            }
        }, RECONNECT_DELAY_MS)
    }

    private fun cancelReconnect() {
        // Passing null removes every callback queued on reconnectHandler, not only the reconnect
        // runnable.
        reconnectHandler.removeCallbacksAndMessages(null)
        reconnectAttempts = 0
        isReconnecting.set(false)
    }

    fun reconnect() {
        // Holds the same monitor as connect() and disconnect(), so a manual reconnect cannot
        // interleave with them.
        synchronized(this) {
            // Cancel existing reconnect attempts
            cancelReconnect()

            // Use the last requested connection URL
            currentUrl?.let { connect(it) } ?: run {
                // If no previous URL, handle error
                val error = IllegalStateException("没有保存的WebSocket URL")
                for (listener in listeners) {
                    listener.onError(error)
                }
            }
        }
    }

}
