/*
 * Retrofit converter factory that hands every request and response type to a shared Gson instance.
 * Each Retrofit lookup resolves a TypeAdapter for the declared type and wraps it in
 * CustomGsonRequestBodyConverter for outgoing JSON or CustomGsonResponseBodyConverter for
 * responses, so responses pass the envelope status check before being decoded.
 */
package com.tordevia.imcommon.http.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class CustomGsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Uses a Gson with default settings; use create to supply configured adapters or naming
     * policies.
     */
    public static CustomGsonConverterFactory createDefault() {
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        // Fails immediately at setup rather than later at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        // The unchecked cast lets one converter class serve any declared parameter or return type.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(typeToken);
        return new CustomGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(typeToken);
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }
}
