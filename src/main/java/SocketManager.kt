import com.blankj.utilcode.util.AppUtils
import com.tordevia.log.HiLog
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Process-wide singleton reached through getInstance; it holds at most one socket, one OkHttp
 * client and one heartbeat timer at a time.
 */
class SocketManager {
    private var socket: Socket? = null
    private var httpClient: OkHttpClient? = null
    private var heartbeatTimer: Timer? = null
    var initialConnect = true

    companion object {
        private const val TAG = "SocketManager"
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance share a
         * single instance.
         */
        private val instance = lazy { SocketManager() }
        fun getInstance(): SocketManager = instance.value
    }

    /**
     * Every Throwable raised while building the client or the socket is caught and logged, so
     * connect never throws to callers. If IO.socket fails, the socket field keeps its previous
     * value.
     */
    fun connect(url: String, token: String?) {
        try {
            // The 15 s ping interval is shorter than the 30 s read timeout, so an idle but live
            // connection is not dropped by the timeout.
            httpClient = OkHttpClient.Builder()
                .pingInterval(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                })
                .build()

            IO.b(httpClient)
            IO.a(httpClient)

            socket = IO.socket(url, buildOptions(token))
            registerListeners()
            socket?.A()
        } catch (e: Throwable) {
            e.printStackTrace()
            HiLog.logWithTag(TAG, Unit)
        }
    }

    private fun buildOptions(token: String?): IO.Options {
        return IO.Options().apply {
            m = arrayOf("websocket")
            s = true
            t = Int.MAX_VALUE
            u = 1000
            v = 5000
            A = 20000
            // The Authorization header is added only when a token is given. A null token connects
            // without it.
            token?.let {
                l = mapOf("Authorization" to listOf("Bearer $it"))
            }
        }
    }

    private fun registerListeners() {
        socket?.apply {
            g("connect") { onConnect() }
            g("disconnect") { args -> onDisconnect(args) }
            g("connect_error") { args -> onConnectError(args) }
            g("reconnecting") { args -> onReconnecting(args) }
            g("heartbeat") { onHeartbeat() }
        }
    }

    private fun onConnect() {
        if (initialConnect) {
            HiLog.logWithTag(TAG, "Socket connected")
        } else {
            HiLog.logWithTag(TAG, "Reconnected")
        }
        startHeartbeat()
    }

    private fun onDisconnect(args: Array<out Any>?) {
        HiLog.logWithTag(TAG, "Socket disconnected: ${args?.let { ArraysKt.wc(it) }}")
        stopHeartbeat()
    }

    private fun onConnectError(args: Array<out Any>?) {
        HiLog.logWithTag(TAG, "Connect error: ${args?.let { ArraysKt.wc(it) }}")
    }

    private fun onReconnecting(args: Array<out Any>?) {
        HiLog.logWithTag(TAG, "Reconnecting attempt $args")
    }

    private fun onHeartbeat() {
        HiLog.logWithTag(TAG, "Heartbeat received")
    }

    private fun startHeartbeat() {
        // Stopping any existing timer first means repeated connect events never leave two timers
        // emitting at once.
        stopHeartbeat()
        heartbeatTimer = Timer().apply {
            // This runs on the Timer's own background thread. The first run has a delay of 0, so
            // it fires right away, then repeats every 30000 ms.
            schedule(object : TimerTask() {
                override fun run() {
                    // When the check fails, that tick is skipped, not queued for later.
                    if (socket?.B() == true) {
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
        heartbeatTimer?.cancel()
        heartbeatTimer = null
    }

    private fun getDeviceId(): String {
        return "${AppUtils.C()}"
    }

    fun isConnected(): Boolean = socket?.B() ?: false

    /**
     * When the check fails, data is dropped without any error; nothing is buffered or retried.
     */
    fun emit(event: String, data: Any) {
        if (socket?.B() == true) {
            socket?.emit(event, data)
        }
    }

    fun close() {
        // The heartbeat is stopped before teardown so the timer cannot emit while the socket is
        // closing. The fields are not cleared here.
        stopHeartbeat()
        socket?.D()
        socket?.off()
    }
}
