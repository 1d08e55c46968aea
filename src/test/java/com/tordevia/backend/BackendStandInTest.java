package com.tordevia.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Drives the back-end stand-in over HTTPS the way the app's requests look (multipart and form fields, the token
 * header, the app's paths), under Robolectric, trusting only the certificate the app ships in its assets. Until com.tordevia.base
 * compiles, this stands where the test through NetApiProvider and the imcommon and common clients will go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendStandInTest {

    private static BackendStandIn standIn;
    private static OkHttpClient client;

    @Before
    public void start() throws Exception {
        if (standIn == null) {
            standIn = BackendStandIn.start(0);
        }
        // The trust set-up of common's HttpManage: the one certificate in the asset, nothing else.
        try (InputStream pem = RuntimeEnvironment.getApplication().getAssets().open("lawonefullchain.pem")) {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(pem);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("cert", cert);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(context.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0])
                    .build();
        }
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
    }

    private static JsonObject post(String path, String token, String... fields) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            body.addFormDataPart(fields[i], fields[i + 1]);
        }
        if (fields.length == 0) {
            body.addFormDataPart("appid", token == null ? "" : token);
        }
        return call(new Request.Builder().url(standIn.url() + path).post(body.build()), token);
    }

    private static JsonObject call(Request.Builder request, String token) throws IOException {
        request.header("token", token == null ? "" : token);
        try (Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String login(String phone) throws IOException {
        assertEquals(1, post("/index.php/common/sendSms", null, "phone", phone, "type", "login").get("status").getAsInt());
        JsonObject login = post("/index.php/api/login", null, "phone", phone, "phone_code", standIn.smsCode(phone),
                "login_channel", "app", "im_push_device_id", "");
        assertEquals(1, login.get("status").getAsInt());
        return login.getAsJsonObject("data").get("appid").getAsString();
    }

    @Test
    public void smsCodeAndPasswordSignIn() throws IOException {
        String phone = "13800000001";
        post("/index.php/common/sendSms", null, "phone", phone, "type", "login");
        String code = standIn.smsCode(phone);
        assertNotNull(code);

        JsonObject wrong = post("/index.php/api/login", null, "phone", phone, "phone_code", code.equals("000000") ? "111111" : "000000");
        assertEquals(0, wrong.get("status").getAsInt());
        assertEquals("验证码错误", wrong.get("msg").getAsString());

        JsonObject login = post("/index.php/api/login", null, "phone", phone, "phone_code", code);
        assertEquals(1, login.get("status").getAsInt());
        assertEquals(1, login.get("code").getAsInt());
        JsonObject user = login.getAsJsonObject("data");
        assertEquals(phone, user.get("phone").getAsString());
        assertEquals(0, user.get("password_status").getAsInt());
        String token = user.get("appid").getAsString();
        assertEquals(phone, post("/index.php/api/user/getUserInfo", token).getAsJsonObject("data").get("phone").getAsString());
        // a code serves once
        assertEquals(0, post("/index.php/api/login", null, "phone", phone, "phone_code", code).get("status").getAsInt());

        // no password yet, then the password set for the phone is the one checked (main api's account login)
        assertEquals("账号或密码错误", post("/api/login/account", null, "account", phone, "password", "secret1").get("msg").getAsString());
        post("/index.php/common/sendSms", null, "phone", phone, "type", "forget");
        assertEquals(1, post("/index.php/api/forgetCheckCode", null, "phone", phone, "phone_code", standIn.smsCode(phone)).get("status").getAsInt());
        assertEquals(1, post("/index.php/api/forgetEditPassword", null, "phone", phone, "new_password", "secret1").get("status").getAsInt());
        // the check serves one password set
        assertEquals(0, post("/index.php/api/forgetEditPassword", null, "phone", phone, "new_password", "other").get("status").getAsInt());
        assertEquals(0, post("/api/login/account", null, "account", phone, "password", "secret2").get("code").getAsInt());
        JsonObject byPassword = post("/api/login/account", null, "account", phone, "password", "secret1", "code", "");
        assertEquals(1, byPassword.get("code").getAsInt());
        assertEquals(1, byPassword.getAsJsonObject("data").get("password_status").getAsInt());
        assertFalse(byPassword.getAsJsonObject("data").has("password"));

        // an unknown token is not signed in: the envelope LoginInterceptor reads as "log in again"
        JsonObject stranger = call(new Request.Builder().url(standIn.url() + "/api/user/info").get(), "no-such-token");
        assertEquals(-1, stranger.get("code").getAsInt());
        assertEquals(2, stranger.get("status").getAsInt());
        // signing out ends the token
        String current = byPassword.getAsJsonObject("data").get("token").getAsString();
        assertEquals(1, post("/api/user/loginOutCheck", current).get("code").getAsInt());
        assertEquals(-1, post("/api/user/info", current).get("code").getAsInt());
    }

    @Test
    public void profileEditsAndInvoiceTitlesAreReadBack() throws IOException {
        String token = login("13800000002");
        post("/index.php/api/user/singleInfoEdit", token, "nickname", "小王", "appid", token);
        post("/index.php/api/user/billingEdit", token, "title", "某某公司", "tax_number", "91330100");
        JsonObject info = call(new Request.Builder().url(standIn.url() + "/api/user/center").post(new FormBody.Builder().build()), token);
        assertEquals("小王", info.getAsJsonObject("data").get("nickname").getAsString());
        assertEquals("13800000002", info.getAsJsonObject("data").get("phone").getAsString());
        assertEquals("某某公司", post("/index.php/api/user/billingInfo", token).getAsJsonObject("data").get("title").getAsString());
    }

    @Test
    public void invoiceAppliedForAppearsInItsList() throws IOException {
        String token = login("13800000003");
        assertEquals(1, post("/index.php/api/InvoicingRequisition/add", token, "appid", token, "order_id", "42",
                "billing_price", "99.00").get("status").getAsInt());
        JsonArray pending = post("/index.php/api/InvoicingRequisition/List", token, "status", "1", "page", "1", "limit", "20",
                "appid", token).getAsJsonArray("data");
        assertEquals(1, pending.size());
        assertEquals("42", pending.get(0).getAsJsonObject().get("order_id").getAsString());
        String id = pending.get(0).getAsJsonObject().get("id").getAsString();
        assertEquals("99.00", post("/index.php/api/InvoicingRequisition/detail", token, "id", id, "appid", token)
                .getAsJsonObject("data").get("billing_price").getAsString());
        assertEquals(0, post("/index.php/api/InvoicingRequisition/List", token, "status", "2", "page", "1").getAsJsonArray("data").size());

        post("/api/order/userOpenInvoice", token, "title", "个人", "email", "a@b.c");
        JsonObject history = call(new Request.Builder().url(standIn.url() + "/api/order/openInvoiceHistoryList?page=1&limit=10").get(), token);
        assertEquals(1, history.getAsJsonObject("data").get("total").getAsInt());
        // another user sees none of it
        String other = login("13800000004");
        assertEquals(0, post("/index.php/api/InvoicingRequisition/List", other, "status", "1").getAsJsonArray("data").size());
    }

    @Test
    public void feedbackLeftAppearsInTheRecordWithItsUpload() throws IOException {
        String token = login("13800000005");
        MultipartBody image = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "camera_picture.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("*/*")))
                .build();
        String url = call(new Request.Builder().url(standIn.url() + "/api/upload/image").post(image), token)
                .getAsJsonObject("data").get("uri").getAsString();
        try (Response file = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(3, file.body().bytes().length);
        }
        post("/api/feedback/add", token, "content", "页面打不开", "image", url);
        JsonObject record = post("/api/feedback/list", token, "page", "1", "limit", "25");
        JsonArray lists = record.getAsJsonObject("data").getAsJsonArray("lists");
        assertEquals(1, lists.size());
        assertEquals("页面打不开", lists.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(url, lists.get(0).getAsJsonObject().getAsJsonArray("image").get(0).getAsString());
    }

    @Test
    public void readOnlyDataPagingPaymentAndUnknownPaths() throws IOException {
        String token = login("13800000006");
        JsonObject home = post("/api/index/index", token);
        assertEquals(1, home.get("code").getAsInt());
        assertTrue(home.getAsJsonObject("data").getAsJsonArray("module_list").size() > 0);
        // a data-file list is paged: past its end a page is empty, so load-more stops
        assertEquals(0, post("/index.php/api/lawyer/lawyerList", token, "page", "2", "limit", "10")
                .getAsJsonObject("data").getAsJsonArray("data").size());
        JsonObject order = post("/api/pay/newPrepay", token, "goods_id", "1", "pay_type", "wechat").getAsJsonObject("data");
        assertEquals(0, order.get("pay_status").getAsInt());
        assertEquals(0, call(new Request.Builder().url(standIn.url() + "/api/order/myOrderList?page=1").get(), token)
                .getAsJsonObject("data").getAsJsonArray("lists").get(0).getAsJsonObject().get("pay_status").getAsInt());
        try (Response none = client.newCall(new Request.Builder().url(standIn.url() + "/api/no/such").build()).execute()) {
            assertEquals(404, none.code());
        }
    }
}
