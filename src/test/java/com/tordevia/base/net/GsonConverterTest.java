/*
 * Checks GsonConverter.onConvert on hand-built OkHttp responses, with no device or network.
 * converter() builds one from the whole-body flag, the success code and the names of the code and
 * message keys, leaving the second flag false and the data key "data". Tests feed JSON bodies and
 * HTTP codes and check either the decoded Item or the exception thrown; thrown() runs a call that
 * must fail and returns its exception, failing the test if the call returns normally.
 */
package com.tordevia.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drake.net.exception.RequestParamsException;
import com.drake.net.exception.ResponseException;
import com.drake.net.exception.ServerResponseException;
import com.tordevia.base.net.converter.GsonConverter;

import org.junit.Test;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** GsonConverter: the envelope's success code, the keys a caller names, and the error paths. */
public class GsonConverterTest {

    /**
     * Target type for the data object: Gson fills name and count from JSON keys of the same names.
     */
    static class Item {
        String name;
        int count;
    }

    /**
     * Only the status code and JSON body vary; the request, protocol and message are set because
     * Response.Builder will not build without them.
     */
    private static Response response(int code, String json) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://localhost/api").build())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("status " + code)
                .body(ResponseBody.create(json, MediaType.get("application/json; charset=utf-8")))
                .build();
    }

    /** What the call throws (the converter's exceptions are checked IOExceptions that Kotlin doesn't declare). */
    private static Exception thrown(java.util.concurrent.Callable<?> call) {
        try {
            call.call();
        } catch (Exception e) {
            return e;
        }
        fail("nothing thrown");
        // Unreached, since fail throws; Java still needs a return here.
        return null;
    }

    private static GsonConverter converter(boolean whole, int successCode, String code, String message) {
        return new GsonConverter(whole, false, successCode, code, message, "data");
    }

    @Test
    public void successCodeUnwrapsDataAndOtherCodesThrowTheServersMessage() {
        GsonConverter standard = converter(false, 1, "code", "message");
        // Code 1 matches the success code, so data {name, count:3} becomes an Item with count 3.
        Item item = standard.onConvert(Item.class,
                response(200, "{\"code\":1,\"message\":\"ok\",\"data\":{\"name\":\"合同\",\"count\":3}}"));
        assertEquals("合同", item.name);
        assertEquals(3, item.count);

        // the whole body when the caller asks for it
        Map<?, ?> whole = converter(true, 1, "code", "message").onConvert(Map.class,
                response(200, "{\"code\":1,\"data\":{\"name\":\"x\"}}"));
        assertTrue(whole.containsKey("code"));

        // a failure code: ResponseException with the message, falling back from "message" to "msg"
        ResponseException failed = (ResponseException) thrown(() ->
                standard.onConvert(Item.class, response(200, "{\"code\":0,\"msg\":\"验证码错误\"}")));
        // The tag carries the failing code, here 0.
        assertEquals("验证码错误", failed.getMessage());
        assertEquals(0, failed.getTag());
        // a missing code is no success either
        assertTrue(thrown(() -> standard.onConvert(Item.class, response(200, "{\"data\":{}}")))
                instanceof ResponseException);
    }

    @Test
    public void callerNamedKeysDecideSuccess() {
        // e.g. the face-to-face lawyer match: {"status":1,"msg":...}
        GsonConverter status = converter(false, 1, "status", "msg");
        Item item = status.onConvert(Item.class,
                response(200, "{\"status\":1,\"msg\":\"ok\",\"data\":{\"name\":\"律师\"}}"));
        assertEquals("律师", item.name);
        // With "status" as the code key only status counts: the code 1 in this body is ignored,
        // and status 2 fails with its msg.
        Exception busy = thrown(() ->
                status.onConvert(Item.class, response(200, "{\"code\":1,\"status\":2,\"msg\":\"无空闲律师\"}")));
        assertTrue(busy instanceof ResponseException);
        assertEquals("无空闲律师", busy.getMessage());
        // a success with no data gives null
        assertNull(status.onConvert(Item.class, response(200, "{\"status\":1}")));
    }

    @Test
    public void httpErrorsMapToRequestAndServerExceptions() {
        GsonConverter standard = converter(false, 1, "code", "message");
        // The HTTP status decides the exception type: 404 gives a RequestParamsException and 502 a
        // ServerResponseException, each with the code as its message.
        Exception notFound = thrown(() -> standard.onConvert(Item.class, response(404, "{}")));
        assertTrue(notFound instanceof RequestParamsException);
        assertEquals("404", notFound.getMessage());
        Exception badGateway = thrown(() -> standard.onConvert(Item.class, response(502, "{}")));
        assertTrue(badGateway instanceof ServerResponseException);
        assertEquals("502", badGateway.getMessage());
    }
}
