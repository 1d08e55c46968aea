/*
 * Checks the sign and timestamp headers that the IM client's token interceptor adds to each
 * request. The test builds an OkHttp client with that interceptor followed by a capturing one that
 * records the request and answers 200 without any network, then sends one multipart POST with
 * three fields and one GET with none through Retrofit. The expected signatures are computed here
 * with the same rule and compared with the headers on the recorded requests.
 */
package com.tordevia.imcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.tordevia.imcommon.http.IMOkHttpClient;
import com.tordevia.imcommon.http.params.PartMapHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * The IM client's request signing: the form fields of a multipart request, sorted by name, empty
 * values left out, are signed as MD5("k1=v1&k2=v2&key=...") in upper case; a request without form
 * fields is signed from the key alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImClientSignTest {

    /**
     * One multipart POST carries form fields, one GET carries none, covering both signing cases.
     */
    interface Api {
        @Multipart
        @POST("im/group/detail")
        retrofit2.Call<ResponseBody> post(@PartMap Map<String, RequestBody> fields);

        @GET("im/index/ping")
        retrofit2.Call<ResponseBody> get();
    }

    private static String md5Upper(String text) throws Exception {
        // The digest is taken over the UTF-8 bytes of the text.
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the digest as positive; %032X pads it to 32 upper-case
        // hex digits, so leading zero bytes are kept.
        return String.format("%032X", new BigInteger(1, d));
    }

    @Test
    public void signsSortedNonEmptyFormFieldsAndTheKeyAloneOtherwise() throws Exception {
        List<Request> sent = new ArrayList<>();
        // The capturing interceptor runs after the token interceptor, so the requests it records
        // already carry the headers.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new IMOkHttpClient.TokenHeaderInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                })
                .build();
        // The base URL is never reached; the last interceptor answers every call.
        Api api = new Retrofit.Builder().baseUrl("http://localhost/").client(client).build().create(Api.class);

        Map<String, String> fields = new HashMap<>();
        fields.put("user_id", "u7");
        fields.put("group_id", "g1");
        // An empty value, left out of the signature.
        fields.put("remark", "");
        api.post(PartMapHttpUtils.toPartMap(fields)).execute();
        api.get().execute();

        assertEquals(2, sent.size());
        // Sorting by name puts group_id before user_id; remark is missing because it is empty.
        assertEquals(md5Upper("group_id=g1&user_id=u7&key=YOUR_SIGN_KEY"), sent.get(0).header("sign"));
        assertNotNull(sent.get(0).header("timestamp"));
        // A 10-digit timestamp is in seconds, not milliseconds, which have 13 digits.
        assertEquals(10, sent.get(0).header("timestamp").length());
        // With no fields the signed text is the key part alone, still starting with the &
        // separator.
        assertEquals(md5Upper("&key=YOUR_SIGN_KEY"), sent.get(1).header("sign"));
    }
}
