/*
 * Starts a back end with BackendStandIn and points UrlConfig.localServer at it. It opens the
 * phone-login screen and clicks the second ClickableSpan in the agreement text. It then checks the
 * URL that the next activity's web view loaded, and fetches that URL itself to check the page
 * title. The try/finally stops the server and resets localServer so later tests don't reach a
 * stopped address.
 */
package com.tordevia.bellavex.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import com.tordevia.AppRunner
import com.tordevia.AppStart
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.FbwLoginByPhoneSendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.net.URL
import java.time.Duration

/**
 * The agreements: the login screen's 《隐私政策》 link opens WebBellaVexActivity on the back end's protocol page
 * (api/index/protocolLink?id=2): a page titled with that agreement, not a JSON envelope.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(AppRunner::class)
class ProtocolPageJobTest {

    @Test
    fun theAgreementLinkLoadsItsPage() {
        val standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        try {
            val login = Robolectric.buildActivity(FbwLoginByPhoneSendActivity::class.java).setup().get()
            val links = login.mBinding.tvContract.text as Spanned
            // Span index 1 is the second link in tvContract, the one whose page is
            // protocolLink?id=2.
            links.getSpans(0, links.length, ClickableSpan::class.java)[1].onClick(login.mBinding.tvContract)
            val page = AppStart.next(Duration.ofSeconds(2)) as WebBellaVexActivity
            val url = shadowOf(page.mBinding.webView).lastLoadedUrl
            assertEquals(standIn.url() + "/api/index/protocolLink?id=2", url)
            // The shadow web view only records the URL, so the page is fetched directly to see its
            // HTML title.
            assertTrue(URL(url).readText().contains("<title>隐私政策</title>"))
        } finally {
            standIn.stop()
            UrlConfig.localServer = null
        }
    }
}
