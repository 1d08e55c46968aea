/*
 * Sets up everything the goods tests need against a local back end, and tears it down on close.
 * Construction starts BackendStandIn, sets the sandbox clock to the real date and points UrlConfig
 * at the server. It then initialises the network layer, installs the login service, signs the
 * phone in, and keeps the auth info whose appid every later post carries. The helpers poll the
 * main looper (waitFor), tap past the fast-click guard (tap), find views by text or id with a
 * depth-first walk of the window, and read toasts. Callers wrap it in use so close always runs.
 */
package com.tordevia.goods

import com.tordevia.AppStart
import android.os.Looper
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.service.LoginServiceImpl
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The goods tests' session: the back-end stand-in with the app pointed at it, drake.net set up as the app's start does, the sandbox clock at the real
 * date (the app's request signs take its first 10 digits), the login service that a/'s service provider hands
 * out, and a phone signed in with its SMS code, kept as the login screens keep it.
 */
class GoodsSession(phone: String) : AutoCloseable {
    /**
     * Property initialisers run before the init block, so the server is up when init reads its
     * url().
     */
    val standIn: BackendStandIn = BackendStandIn.start(0)
    /**
     * Assigned only at the end of init, after sign-in; fbw checks isInitialized, so a post sent
     * before then carries no appid.
     */
    lateinit var auth: FbwAuthInfo

    init {
        // Set before any signed request goes out, sign-in included.
        AppStart.atRealDate()
        // Set before sign-in so its requests reach this server.
        UrlConfig.localServer = standIn.url()
        NetApiProvider.init() // as the app's start (TaskStartUp) sets drake.net up: its client, certificate, converter
        AppStart.provideLoginService { LoginServiceImpl() }
        com.tordevia.AppStart.signIn(standIn, phone)
        // The !! fails the session's construction if sign-in stored no auth info.
        auth = LoginServiceProvider.getAuthInfo()!!
    }

    /** A request as the Fbw screens send it (their certificate, status/msg envelope), with the user's token. */
    fun post(url: String, vararg fields: Pair<String, String>) = runBlocking {
        // runBlocking holds the test thread until the response is parsed; the data is read as
        // Any?, which callers cast to a Map.
        Post<HiResponse<Any?>>(url) { fbw(*fields) }.await()
    }

    private fun BodyRequest.fbw(vararg fields: Pair<String, String>) {
        // Each request gets a client carrying the certificate from fbwfullchain.pem in the app's
        // assets.
        setClient { setSSLCertificate(RuntimeEnvironment.getApplication().assets.open("fbwfullchain.pem")) }
        // The converter reads the envelope's status and msg fields.
        converter = GsonConverter(true, code = "status", message = "msg")
        // Fields go in as multipart form parts, in the order given.
        fields.forEach { (name, value) -> partBody.addFormDataPart(name, value) }
        if (this@GoodsSession::auth.isInitialized) partBody.addFormDataPart("appid", auth.appid!!)
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        var turns = 0
        while (!condition()) {
            // At most 1500 failed checks are allowed, each followed by an idle and a 20 ms sleep,
            // so about 30 s of wall time pass before the test fails naming what it waited for; a
            // condition already true returns at once.
            assertTrue("timed out waiting for $what", turns++ < 1500)
            // Runs the main looper's due work, so results posted back to the screen land between
            // checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Taps the view as a user does: past the screens' fast-click guard (ClickUtils), then the click, then the main looper. */
    fun tap(view: android.view.View) {
        // Two sandbox seconds are past the 500 ms guard from any earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Fails with the view's description when a tap would land on something hidden.
        assertTrue("not shown: $view", view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen's view that shows the text: the one that takes taps, where a label reads the same. */
    fun withText(screen: android.app.Activity, text: String): android.view.View =
        views(screen.window.decorView).filter { it is android.widget.TextView && it.text.toString() == text }
            .let { found -> found.firstOrNull { it.hasOnClickListeners() } ?: found.first() }

    /** The screen's invoice form rows' inputs (item_child_invoice_input's etName), in layout order. */
    fun inputs(screen: android.app.Activity): List<android.widget.EditText> =
        views(screen.window.decorView).filter { it.id == R.id.etName }.map { it as android.widget.EditText }

    /**
     * A depth-first walk that returns the view and all its descendants, parent before children.
     */
    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: listOf())

    /** The latest toast's text: the app's own toasts carry it in their view (ToastUtils.showString). */
    @Suppress("DEPRECATION")
    fun toastText(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        ?: (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()

    override fun close() {
        // Cleared first so that code reading localServer no longer targets this server, which is
        // then stopped.
        UrlConfig.localServer = null
        standIn.stop()
    }
}
