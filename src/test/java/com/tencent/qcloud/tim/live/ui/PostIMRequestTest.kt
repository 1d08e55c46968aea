/*
 * Calls postIMRequest through drake.net and OkHttp against BackendStandIn over HTTPS, with a
 * NetConverter that unwraps the server's status and msg envelope. The first test checks that the
 * form fields reach the server and that the answer converts. The second checks that a
 * ResponseException from the converter passes through as thrown, while any other converter failure
 * comes out wrapped in ConvertException.
 */
package com.tencent.qcloud.tim.live.ui

import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.okhttp.setConverter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tordevia.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Type

/**
 * The IM POST of the call screen (postIMRequest) through the drake.net stand-in and OkHttp, over HTTPS to the
 * back-end stand-in on this machine, its client trusting the app's bundled certificate (PemClientConfigurer).
 * Until com.tordevia.base compiles, this stands where the test through NetApiProvider's post and GsonConverter
 * will go; until MyApplication compiles it runs under a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostIMRequestTest {

    private lateinit var standIn: BackendStandIn

    /** Reads the servers' envelope; a status other than 1 is the server's own error. */
    private val envelope = object : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            // string() reads and closes the body, so this converter is its only reader.
            val json = JsonParser.parseString(response.body!!.string()).asJsonObject
            if (json.get("status").asInt != 1) throw ResponseException(response, json.get("msg").asString)
            // The whole envelope is returned unchecked as R, so callers cast the result to
            // JsonObject.
            return json as R
        }
    }

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        standIn = BackendStandIn.start(0)
        // Installs the envelope converter for every request. The second test replaces it later,
        // and each test's setup installs it again.
        NetConfig.initialize("", RuntimeEnvironment.getApplication()) { setConverter(envelope) }
    }

    @After
    fun stop() {
        standIn.stop()
    }

    @Test
    fun postsTheFormOverTheBundledCertificateAndConvertsTheAnswer() = runBlocking {
        val phone = "13800000042"
        // postIMRequest is a suspend call, run here inside runBlocking; its block sets the client
        // and the form fields for the request.
        val answer = postIMRequest(standIn.url() + "/index.php/common/sendSms") {
            setClient(PemClientConfigurer)
            param("phone", phone)
            param("type", "login")
        } as JsonObject
        assertEquals(1, answer.get("status").asInt)
        // the server read the form fields the block added: it issued a code for that phone
        assertNotNull(standIn.smsCode(phone))
    }

    @Test
    fun serverErrorsPassUnchangedAndConverterFailuresBecomeConvertException() = runBlocking {
        // the server refuses a wrong code: the converter's ResponseException comes out as it is
        try {
            postIMRequest(standIn.url() + "/index.php/api/login") {
                setClient(PemClientConfigurer)
                param("phone", "13800000043")
                param("phone_code", "000000")
            }
            // fail throws an AssertionError, which the ResponseException catch below does not
            // take, so a missing throw fails the test.
            fail("a refused login must throw")
        } catch (e: ResponseException) {
            assertEquals("验证码错误", e.message)
        }

        // a converter that breaks on its own: wrapped in ConvertException, with the response and the cause
        val broken = IllegalStateException("broken converter")
        // Replaces the converter for the rest of this test with one that always throws.
        NetConfig.initialize("", RuntimeEnvironment.getApplication()) {
            setConverter(object : NetConverter {
                override fun <R> onConvert(succeed: Type, response: Response): R? = throw broken
            })
        }
        try {
            postIMRequest(standIn.url() + "/index.php/common/sendSms") {
                setClient(PemClientConfigurer)
                param("phone", "13800000044")
            }
            fail("a broken converter must throw")
        } catch (e: ConvertException) {
            // The cause is the same exception instance, and the response is the one for the
            // sendSms request.
            assertSame(broken, e.cause)
            assertTrue(e.response.request.url.encodedPath.endsWith("/sendSms"))
        }
    }
}
