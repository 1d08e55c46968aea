/*
 * Checks the interceptors without a network. client() puts the interceptor under test in front of
 * a last interceptor that answers every request with fixed JSON, and call() runs one request and
 * parses the body it gets back. The login interceptor's rewrites are read from that body, and the
 * network interceptor's offline answer through GsonConverter, as a caller would see it.
 * GlobalHeaderInterceptor is applied directly to a BodyRequest, and its headers are read from the
 * built request. Storage is cleared first, so each test starts with no stored token or channel.
 */
package com.tordevia.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.drake.net.exception.ResponseException;
import com.drake.net.request.BodyRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.base.net.converter.GsonConverter;
import com.tordevia.base.net.interceptor.GlobalHeaderInterceptor;
import com.tordevia.base.net.interceptor.LoginInterceptor;
import com.tordevia.base.net.interceptor.NetWorkInterceptor;
import com.tordevia.base.storage.Storage;
import com.tordevia.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The decisions of the interceptors NetApiProvider puts on every request: the login interceptor's
 * rewrite of missing-token and expired answers, the network interceptor's offline answer, and the
 * global headers. Application: until com.tordevia.bellavex.app.MyApplication compiles.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox (instrumented packages), so that LoginServiceProvider, which looks its login
// service up once per class loader, is not fixed here for the other tests.
@Config(application = Application.class, instrumentedPackages = {"com.tordevia.serviceslogin", "com.tordevia.base.net"})
public class InterceptorsTest {

    @Before
    public void clearStorage() {
        Storage.getInstance().clear();
    }

    /** A client whose last interceptor answers with the given JSON instead of a server. */
    private static OkHttpClient client(Interceptor under, String json) {
        // Interceptors run in the order added, so the one under test sees the request first and
        // the fixed response last, and can replace it on the way back.
        return new OkHttpClient.Builder()
                .addInterceptor(under)
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(json, MediaType.get("application/json")))
                        .build())
                .build();
    }

    private static JsonObject call(OkHttpClient client) throws Exception {
        // try-with-resources closes the response once its body has been read.
        try (Response response = client.newCall(new Request.Builder().url("http://localhost/api").build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void loginInterceptorRewritesMissingTokenAndExpiredAnswers() throws Exception {
        LoginInterceptor login = new LoginInterceptor();
        // A code of -1 with the missing-token message comes back with the same login prompt under
        // both message and msg, so a caller reading either key sees it.
        JsonObject missing = call(client(login, "{\"code\":-1,\"message\":\"请求参数缺token\"}"));
        assertEquals("请先登录", missing.get("message").getAsString());
        assertEquals("请先登录", missing.get("msg").getAsString());

        // Each of these four bodies counts as an expired credential (status 2, or code -5, -8 or
        // -9); the body is passed as the assertion message so a failure names its case.
        for (String expired : new String[]{"{\"status\":2}", "{\"code\":-5}", "{\"code\":-8}", "{\"code\":-9}"}) {
            JsonObject answer = call(client(login, expired));
            assertEquals(expired, "用户凭证已过期", answer.get("message").getAsString());
            assertEquals("用户凭证已过期", answer.get("msg").getAsString());
        }

        // Any other answer passes through unchanged, data included.
        JsonObject ordinary = call(client(login, "{\"code\":1,\"message\":\"ok\",\"data\":{\"id\":7}}"));
        assertEquals("ok", ordinary.get("message").getAsString());
        assertEquals(7, ordinary.getAsJsonObject("data").get("id").getAsInt());
    }

    @Test
    public void networkInterceptorAnswersOfflineRequestsWithAFailureTheConverterReports() throws Exception {
        OkHttpClient client = client(new NetWorkInterceptor(), "{\"code\":1,\"data\":\"from server\"}");
        assertEquals("from server", call(client).get("data").getAsString());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: from here on the answer no longer comes from the last interceptor.
        shadowOf(cm).setActiveNetworkInfo(null);
        try (Response offline = client.newCall(new Request.Builder().url("http://localhost/api").build()).execute()) {
            // The offline answer is still HTTP 200, so the failure shows only when GsonConverter
            // reads the envelope, as a ResponseException with tag 4050.
            assertEquals(200, offline.code());
            try {
                new GsonConverter(false, false, 1, "code", "message", "data").onConvert(String.class, offline);
                throw new AssertionError("no failure");
            } catch (Exception e) {
                assertTrue(e instanceof ResponseException);
                assertEquals("无法连接到网络 ,网络连接失败", e.getMessage());
                assertEquals(4050, ((ResponseException) e).getTag());
            }
        }
    }

    @Test
    public void globalHeadersCarryTokenVersionPlatformAndChannel() {
        ChannelUtils.saveChannel("terminal");
        BodyRequest request = new BodyRequest();
        new GlobalHeaderInterceptor().interceptor(request);
        // The interceptor writes onto the request's OkHttp builder; a URL is set only because
        // Request.Builder cannot build without one.
        Request built = request.getOkHttpRequest().url("http://localhost/api").build();
        // With storage cleared no token is stored, and the header is sent empty rather than left
        // out.
        assertEquals("", built.header("token"));
        assertEquals(AppUtils.INSTANCE.getVersionName(), built.header("edition"));
        // The system header follows getPlatform for the stored channel: terminal gives android-pc,
        // wisdom gives android-pad.
        assertEquals("android-pc", built.header("system"));
        assertEquals("terminal", built.header("channel"));

        ChannelUtils.saveChannel("wisdom");
        // A new BodyRequest so the pad headers are built fresh, without the terminal values set
        // above.
        BodyRequest pad = new BodyRequest();
        new GlobalHeaderInterceptor().interceptor(pad);
        Request padBuilt = pad.getOkHttpRequest().url("http://localhost/api").build();
        assertEquals("android-pad", padBuilt.header("system"));
        assertEquals("wisdom", padBuilt.header("channel"));
    }
}
