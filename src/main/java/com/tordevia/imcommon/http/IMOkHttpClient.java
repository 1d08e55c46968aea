/*
 * Builds the OkHttp client for IM calls and adds a sign and a timestamp to each request sent
 * through it. createOkHttpClient installs cacheInterceptor as an application interceptor and
 * TokenHeaderInterceptor as a network interceptor. It also sets 40-second timeouts and loads a
 * certificate from the files directory or the bundled asset. TokenHeaderInterceptor signs
 * multipart form fields through buildSign, which orders the keys with sortKeys and hashes the
 * joined pairs with a fixed key suffix; other requests get the hash of the suffix alone. Each
 * createOkHttpClient call replaces the static okHttpClient.
 */
package com.tordevia.imcommon.http;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.tordevia.imcommon.base.BaseConstants;
import com.tordevia.imcommon.http.safe.OkHostnameVerifier;
import com.tordevia.imcommon.http.safe.SSLSocketUtils;
import com.tordevia.imcommon.utils.Md5Util;
import com.tordevia.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class IMOkHttpClient {
    /**
     * Last client built by createOkHttpClient; every call overwrites it.
     */
    public static OkHttpClient okHttpClient;
    public static final int TIMEOUT_SECONDS = 40;

    /**
     * Uses the same cache rules as CaseSourceClient. When NetworkUtils.isConnected() returns false, requests
     * are forced to max-age 0 with a max-stale of 365 days.
     */
    public static Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            cacheBuilder.maxAge(0, TimeUnit.SECONDS);
            cacheBuilder.maxStale(365, TimeUnit.DAYS);
            CacheControl cacheControl = cacheBuilder.build();

            Request request = chain.request();
            if (!NetworkUtils.isConnected()) {
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }
            Response originResponse = chain.proceed(request);
            if (!NetworkUtils.isConnected()) {
                //设置缓存超时时间0个小时
                int maxAge = 0;
                return originResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public ,max-age=" + maxAge)
                        .build();
            } else {
                //设置超时为4周
                int maxStale = 60 * 60 * 24 * 7 * 4;
                return originResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-xcached, max-stale=" + maxStale)
                        .build();
            }
        }
    };

    /**
     * Passes a raw Map to buildSign, which expects String keys and values; the interceptor puts
     * only Strings into it.
     */
    public static String signParams(Map params) {
        return buildSign(params);
    }

    public static OkHttpClient createOkHttpClient(boolean enabled) {
        // Every call starts from a fresh builder, so clients built earlier keep their own
        // settings.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        //interceptors
        okHttpBuilder.addInterceptor(cacheInterceptor);

        okHttpBuilder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // As a network interceptor it runs after OkHttp's own retry, redirect and cache stages,
        // once per network request. A retry or redirect therefore gets a fresh sign and timestamp,
        // and responses served from cache never pass through it.
        okHttpBuilder.addNetworkInterceptor(new TokenHeaderInterceptor());
        AssetManager assetManager = AppUtils.getApp().getAssets();
        try {
            InputStream is;
            File file = new File(BaseConstants.FILES_DIR_PATH + "fwbssl.pem");
            // A certificate file in the files directory wins over the bundled asset; either stream
            // goes, with the builder, to SSLSocketUtils.setCertificates.
            if (file.exists()) {
                is = new FileInputStream(file);
            } else {
                is = assetManager.open("fbwfullchain.pem");
            }
            SSLSocketUtils.INSTANCE.setCertificates(okHttpBuilder, is);
        } catch (IOException e) {
            // A missing asset or unreadable file becomes an unchecked exception, so neither the
            // client nor a Retrofit built on it is created.
            throw new RuntimeException(e);
        }
        okHttpBuilder.hostnameVerifier(new OkHostnameVerifier());
        okHttpClient = okHttpBuilder.build();
        return okHttpClient;
    }

    /**
     * Adds only the sign and timestamp headers, with no app or device headers. Unlike
     * CaseSourceClient, it does not sign GET query parameters. Every request that is not a
     * non-empty multipart body gets the hash of the key suffix alone.
     */
    public static class TokenHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder();
            Request request = chain.request();
            RequestBody body = request.body();

            String sign = "";
            Map paramMap = new HashMap();
            if (request.body() instanceof MultipartBody
                    && ((MultipartBody) request.body()).parts().size() > 0) {
                MultipartBody multipartBody = (MultipartBody) body;
                List<MultipartBody.Part> parts = multipartBody == null ? new ArrayList<>() : multipartBody.parts();
                for (MultipartBody.Part part : parts) {
                    Headers headers = part.headers();
                    if (null != headers && headers.size() > 0) {
                        // For a first part header like form-data; name="text", removing spaces and
                        // quotes and splitting on ; gives form-data and name=text, so the key is
                        // text. A part with a filename splits into three pieces and is not signed.
                        String[] arr = headers.value(0).replace(" ", "").replace("\"", "").split(";");
                        if (arr.length == 2) {
                            String[] keyValue = arr[1].split("=");
                            if (keyValue.length > 1) {
                                String key = keyValue[1];
                                // The part body is written into an okio Buffer and read back as
                                // UTF-8 to get the field value.
                                final Buffer buffer = new Buffer();
                                part.body().writeTo(buffer);
                                String value = buffer.readUtf8();
                                paramMap.put(key, value);
                            }
                        }
                    }
                }
                sign = signParams(paramMap);
            } else {
                sign = Md5Util.md5HexUpper("&key=YOUR_SIGN_KEY");
            }
            requestBuilder.header("sign", sign);
            long timestamp = System.currentTimeMillis();
            // Keeps the first 10 digits of a second clock reading. For a 13-digit millisecond
            // value that drops the last three digits, the same as dividing by 1000 to get seconds.
            String time = String.valueOf(timestamp >= 10 ? String.valueOf(System.currentTimeMillis()).substring(0, 10) : String.valueOf(0));
            requestBuilder.header("timestamp", time);

            return chain.proceed(requestBuilder.build());
        }
    }

    /**
     * Sorts the keys, joins the pairs that have non-empty values as key=value with &, appends the
     * key suffix and returns the upper-case hex MD5. For example, {b=2, a=1, c=} leaves a=1&b=2&
     * after the loop. The trailing & is removed and a=1&b=2 plus the suffix is hashed. An empty
     * map hashes the suffix alone, which gives the same value as the non-multipart fallback.
     */
    public static String buildSign(Map<String, String> param) {
        StringBuilder signBuilder = new StringBuilder();
        if (param.size() > 0) {
            Set<String> keys = param.keySet();
            ArrayList<String> strings = new ArrayList<>(keys);
            Collections.sort(strings);

            List<String> keyList = sortKeys(strings);
            for (int i = 0; i < keyList.size(); i++) {
                String key = param.get(keyList.get(i));
                // The & choice uses the position in keyList, so if the last key's value is empty
                // the previous pair keeps a trailing &, which is stripped below.
                if (!TextUtils.isEmpty(key)) {
                    if (i == keyList.size() - 1) {
                        signBuilder.append(keyList.get(i)).append("=").append(param.get(keyList.get(i)));
                    } else {
                        signBuilder.append(keyList.get(i)).append("=").append(param.get(keyList.get(i))).append("&");
                    }
                }
            }
        }

        if (String.valueOf(signBuilder).endsWith("&")) {
            signBuilder.deleteCharAt(signBuilder.length() - 1);
        }
        return Md5Util.md5HexUpper(signBuilder + "&key=YOUR_SIGN_KEY");
    }

    /**
     * Sorts the list in place by character code and returns the same list; a key that is a prefix
     * of another sorts first, e.g. id before idCard.
     */
    public static List<String> sortKeys(List<String> list) {
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                char[] c1 = s.toCharArray();
                char[] c2 = t1.toCharArray();
                int i = 0;
                boolean judge = true;
                while (i < c1.length) {
                    if (i >= c2.length) {
                        return 1;
                    }
                    if (c1[i] > c2[i]) {
                        judge = false;
                        break;
                    }
                    if (c1[i] < c2[i]) {
                        return -1;
                    }
                    i++;
                }
                if (judge) {
                    // Every character of s matched, so s is a prefix of t1 or equal to it and -1
                    // is returned. Map keys are distinct, so buildSign never compares equal keys.
                    if (i == c1.length) {
                        return -1;
                    } else if (i == c2.length) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    return 1;
                }

            }
        });
        return list;
    }

}
