/*
 * Keeps one shared Socket.IO connection over a websocket-only transport, built on an OkHttp
 * client, and sends a periodic heartbeat while it is connected. connect() builds the client and
 * installs it as the library's default factories. It then tears down any previous socket through
 * close(), and creates, wires and starts a new one. Listener callbacks drive the heartbeat: a
 * connect event starts the timer and a disconnect event stops it. emit() and the heartbeat send
 * only when the socket reports itself connected.
 */
import com.blankj.utilcode.util.DeviceUtils
import com.tordevia.log.HiLog
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class SocketManager {
    /**
     * Null until the first connect(); close() detaches listeners but keeps this reference.
     */
    private var socket: Socket? = null
    private var httpClient: OkHttpClient? = null
    /**
     * Non-null only while a heartbeat is scheduled, between startHeartbeat and stopHeartbeat.
     */
    private var heartbeatTimer: Timer? = null
    var initialConnect = true

    companion object {
        private const val TAG = "SocketManager"
        /**
         * lazy uses synchronized initialization by default, so concurrent first calls to
         * getInstance still create one instance.
         */
        private val instance = lazy { SocketManager() }
        fun getInstance(): SocketManager = instance.value
    }

    fun connect(url: String, token: String?) {
        try {
            // OkHttp pings every 15 s keep the websocket alive at transport level, separate from
            // the 30 s application heartbeat.
            httpClient = OkHttpClient.Builder()
                .pingInterval(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                })
                .build()

            // These are static defaults in the Socket.IO library, so they must be set before
            // IO.socket below for the new socket to use this client.
            IO.setDefaultOkHttpWebSocketFactory(httpClient)
            IO.setDefaultOkHttpCallFactory(httpClient)

            // Dropping the old socket's heartbeat and listeners first keeps a repeated connect()
            // from leaving two sockets active.
            close()
            socket = IO.socket(url, buildOptions(token))
            registerListeners()
            socket?.connect()
        } catch (e: Throwable) {
            e.printStackTrace()
            HiLog.logWithTag(TAG, Unit)
        }
    }

    private fun buildOptions(token: String?): IO.Options {
        return IO.Options().apply {
            transports = arrayOf("websocket")
            reconnection = true
            // Int.MAX_VALUE attempts means retrying without a practical limit; the wait between
            // tries starts at 1000 ms and is capped at 5000 ms.
            reconnectionAttempts = Int.MAX_VALUE
            reconnectionDelay = 1000
            reconnectionDelayMax = 5000
            timeout = 20000
            // With a null token no extra header is sent; token "abc" yields the header
            // Authorization: Bearer abc.
            token?.let {
                extraHeaders = mapOf("Authorization" to listOf("Bearer $it"))
            }
        }
    }

    private fun registerListeners() {
        socket?.apply {
            on("connect") { onConnect() }
            on("disconnect") { args -> onDisconnect(args) }
            on("connect_error") { args -> onConnectError(args) }
            on("reconnecting") { args -> onReconnecting(args) }
            on("heartbeat") { onHeartbeat() }
        }
    }

    private fun onConnect() {
        if (initialConnect) {
            HiLog.logWithTag(TAG, "Socket connected")
        } else {
            HiLog.logWithTag(TAG, "Reconnected")
        }
        // Also runs on reconnects; startHeartbeat cancels any old timer first, so each connect
        // leaves one timer running.
        startHeartbeat()
    }

    private fun onDisconnect(args: Array<out Any>?) {
        HiLog.logWithTag(TAG, "Socket disconnected: ${args?.let { it.contentToString() }}")
        // Stops the timer while the socket is down; the next connect event starts it again.
        stopHeartbeat()
    }

    private fun onConnectError(args: Array<out Any>?) {
        HiLog.logWithTag(TAG, "Connect error: ${args?.let { it.contentToString() }}")
    }

    private fun onReconnecting(args: Array<out Any>?) {
        HiLog.logWithTag(TAG, "Reconnecting attempt $args")
    }

    private fun onHeartbeat() {
        HiLog.logWithTag(TAG, "Heartbeat received")
    }

    private fun startHeartbeat() {
        stopHeartbeat()
        // The Timer runs the task on its own background thread with a 0 ms first delay and a 30000
        // ms period, so heartbeats go out at 0 s, 30 s, 60 s and so on.
        heartbeatTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Checked on every tick, so ticks while disconnected are skipped, not queued.
                    if (socket?.connected() == true) {
                        HiLog.logWithTag(TAG, "Sending heartbeat...")
                        socket?.emit("heartbeat", mapOf(
                            "timestamp" to System.currentTimeMillis(),
                            "deviceId" to getDeviceId()
                        ))
                    }
                }
            }, 0, 30000) // 每30秒发送一次
        }
    }

    private fun stopHeartbeat() {
        // Timer.cancel discards pending runs; nulling the field makes later calls no-ops.
        heartbeatTimer?.cancel()
        heartbeatTimer = null
    }

    private fun getDeviceId(): String {
        return "${DeviceUtils.getAndroidID()}"
    }

    /**
     * False before the first connect() as well as while the socket is down.
     */
    fun isConnected(): Boolean = socket?.connected() ?: false

    fun emit(event: String, data: Any) {
        // Events sent while disconnected are dropped without error or buffering.
        if (socket?.connected() == true) {
            socket?.emit(event, data)
        }
    }

    fun close() {
        stopHeartbeat()
        // off() with no arguments removes every listener, so this socket's later events no longer
        // reach the callbacks above.
        socket?.disconnect()
        socket?.off()
    }
}
