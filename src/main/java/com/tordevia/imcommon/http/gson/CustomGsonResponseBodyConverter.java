/*
 * Turns a Retrofit response body into the target type after checking the server's common envelope.
 * The body is read once as a string and parsed as BaseModel. Status 2 raises CustomHttpException
 * 4001 and any status other than 1 raises 4000 with the server message. Only then is the same
 * string decoded by the type adapter, so callers receive either the full object or an exception
 * that subscribers can handle.
 */
package com.tordevia.imcommon.http.gson;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.http.exception.CustomHttpException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // 首先解析外层的统一格式，检查状态
        String responseBody = value.string();
        BaseModel baseResponse = gson.fromJson(responseBody, BaseModel.class);
        // Status 1 is the only value that lets conversion continue.
        if (baseResponse.getStatus() == 2) {//未登录
            throw new CustomHttpException(4001, "未登录");
        } else if (baseResponse.getStatus() != 1) {
            // 所有和后台约定的自定义异常状态码，都在这里通过一个CustomHttpException抛出
            throw new CustomHttpException(4000, baseResponse.getMsg());
        }

        // 用完整的响应内容解析出目标对象
        MediaType contentType = value.contentType();
        // Uses the charset declared in the Content-Type header, defaulting to UTF-8 when the
        // header or its charset is absent.
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        InputStream inputStream = new ByteArrayInputStream(responseBody.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            return adapter.read(jsonReader);
        } finally {
            // Closes the response body whether adapter parsing succeeds or throws; the error
            // branches above exit without reaching this.
            value.close();
        }
    }
}
