/*
 * Runs SocketManager against a minimal socket.io server played by a Java-WebSocket server on the
 * loopback address. The server answers the Engine.IO open packet and the namespace connect, and
 * queues the Authorization header and every other frame the client sends. The tests poll those
 * queues with a timeout and compare the frames with socket.io's text encoding: 42 for an event and
 * 41 for a namespace disconnect.
 */
import android.app.Application
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * SocketManager against a socket.io server on this machine (Engine.IO 4 over a plain web socket): it connects with the
 * token as a Bearer header, sends its heartbeat with the device id at once, hands an emitted event on to the server,
 * and says goodbye to the namespace on close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketManagerTest {
    /** The longest wait for the server or the client's threads, in seconds: generous, for a slow or loaded machine. */
    private val WAIT = 30L
    /**
     * These are filled on the server's threads and polled by the test. poll returns null once WAIT
     * runs out, which makes the assertion that follows fail.
     */
    private val headers = LinkedBlockingQueue<String>()
    private val frames = LinkedBlockingQueue<String>()
    private val started = CountDownLatch(1)

    /**
     * Port 0 lets the system choose a free port; server.port is read only after onStart has
     * released started.
     */
    private val server = object : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            headers.add(handshake.getFieldValue("Authorization"))
            // This is the Engine.IO open packet (type 0) with no transport upgrades, so the client
            // stays on this web socket.
            conn.send("0{\"sid\":\"e1\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000,\"maxPayload\":1000000}")
        }

        override fun onMessage(conn: WebSocket, message: String) {
            // A 40 frame is the client joining the default namespace. It is answered with a 40 of
            // the server's own rather than queued, so the queue holds only the frames that come
            // later.
            if (message.startsWith("40")) conn.send("40{\"sid\":\"s1\"}") else frames.add(message)
        }

        override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) {}
        override fun onError(conn: WebSocket?, ex: Exception) {}
        override fun onStart() = started.countDown()
    }

    @After
    fun stop() {
        // SocketManager is a singleton shared by both tests, so it is closed before the server
        // stops, with 1000 ms given for the stop.
        SocketManager.getInstance().close()
        server.stop(1000)
    }

    @Test
    fun connectsBeatsAndHandsMessagesOn() {
        com.tordevia.utils.AppUtils.init(RuntimeEnvironment.getApplication()) // as the application does at start
        // This is set before start, which is when the server socket is bound.
        server.isReuseAddr = true
        server.start()
        assertTrue(started.await(WAIT, TimeUnit.SECONDS))
        val manager = SocketManager.getInstance()

        manager.connect("http://127.0.0.1:${server.port}", "tok-1")

        assertEquals("Bearer tok-1", headers.poll(WAIT, TimeUnit.SECONDS))
        val beat = frames.poll(WAIT, TimeUnit.SECONDS)
        // The frame itself is the failure message, so a wrong heartbeat shows what actually
        // arrived.
        assertTrue(beat, beat.startsWith("42[\"heartbeat\"") && beat.contains("deviceId="))
        assertTrue(manager.isConnected())

        manager.emit("chat", "hello")
        assertEquals("42[\"chat\",\"hello\"]", frames.poll(WAIT, TimeUnit.SECONDS))

        manager.close()
        assertEquals("41", frames.poll(WAIT, TimeUnit.SECONDS))
        // The client marks itself closed on its event thread just after the packet leaves (a loaded machine: a while).
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(WAIT)
        while (manager.isConnected() && System.nanoTime() < end) Thread.sleep(20)
        assertFalse(manager.isConnected())
    }

    @Test
    fun aSecondConnectLetsTheFirstSocketGo() {
        com.tordevia.utils.AppUtils.init(RuntimeEnvironment.getApplication())
        server.isReuseAddr = true
        server.start()
        assertTrue(started.await(WAIT, TimeUnit.SECONDS))
        val manager = SocketManager.getInstance()
        manager.connect("http://127.0.0.1:${server.port}", "tok-1")
        assertEquals("Bearer tok-1", headers.poll(WAIT, TimeUnit.SECONDS))
        assertTrue(frames.poll(WAIT, TimeUnit.SECONDS).startsWith("42[\"heartbeat\"")) // the first socket is in

        manager.connect("http://127.0.0.1:${server.port}", "tok-2") // a new token, no close before
        assertEquals("Bearer tok-2", headers.poll(WAIT, TimeUnit.SECONDS))
        // the first socket says goodbye to the namespace instead of staying open beside the second
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(WAIT)
        var frame: String? = null
        // Polls one second at a time and skips other frames, such as the second socket's
        // heartbeat, until a 41 arrives or WAIT runs out.
        while (frame != "41" && System.nanoTime() < end) frame = frames.poll(1, TimeUnit.SECONDS)
        assertEquals("41", frame)
    }
}
