/*
 * Connects Gson to Retrofit for request and response bodies. Each response body is read once into
 * a string. For envelope types, that string is first inspected as a JSON tree, so a failure result
 * is built from code and msg without the data's type adapter ever running. Every other body, and
 * every successful envelope, goes through the full Gson adapter. Request bodies are written as
 * UTF-8 JSON.
 */
package com.base.library.http.gson;

import com.base.library.http.ResultDataSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson for Retrofit's bodies. A result envelope (a type that implements IResultData) whose code is
 * not the success code is read as its code and message alone: the data of a failed result is
 * whatever the server left there ("", [] ...) and is not read into the data's type.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Content type of every request body this factory writes.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter and the envelope check are worked out once per declared type, when Retrofit
        // asks for the converter, and not once per response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        Class<?> raw = TypeToken.get(type).getRawType();
        // The raw class is checked, so a parameterized type such as ResponseData<List<X>> also
        // counts as an envelope.
        boolean envelope = IResultData.class.isAssignableFrom(raw);
        return body -> {
            try {
                // The whole body is read into a string because it may be parsed twice: first by
                // JsonParser, then by the adapter.
                String text = body.string();
                if (envelope) {
                    JsonElement element = JsonParser.parseString(text);
                    if (element.isJsonObject()) {
                        JsonObject object = element.getAsJsonObject();
                        // A missing or JSON-null code counts as 0. Since 0 is not SUCCESS_CODE,
                        // such a body is treated as a failure.
                        int code = object.has("code") && !object.get("code").isJsonNull()
                                ? object.get("code").getAsInt() : 0;
                        // For example, {"code":0,"msg":"x","data":""} yields ResponseData(0, "x",
                        // null) even when data is declared as a list. Gson is never asked to read
                        // "" as a list.
                        if (code != ResultDataSubscriber.SUCCESS_CODE) {
                            String msg = object.has("msg") && !object.get("msg").isJsonNull()
                                    ? object.get("msg").getAsString() : null;
                            // The failure result is always a ResponseData with null data, and a
                            // missing msg stays null.
                            return new ResponseData<>(code, msg, null);
                        }
                    }
                }
                // Reached by successful envelopes, by envelope bodies that are not JSON objects,
                // and by every non-envelope type.
                return adapter.fromJson(text);
            } finally {
                // Closing in finally releases the connection even when parsing throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        // The value is serialized with the same Gson instance and encoded as UTF-8, matching the
        // charset declared in MEDIA_TYPE.
        return value -> RequestBody.create(MEDIA_TYPE, adapter.toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}
