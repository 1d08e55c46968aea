/*
 * Builds the Retrofit instance for the law-office base URL and the OkHttp client under it, and
 * adds headers and a sign to each request sent through that client. A call first passes
 * cacheInterceptor, which sets Cache-Control from the connectivity check, then
 * TokenHeaderInterceptor, which adds app and device headers, a sign and a timestamp in seconds.
 * The sign comes from buildSign over the multipart form fields or the GET query parameters.
 * buildSign orders the keys with sortKeys and hashes the joined pairs with a fixed key suffix.
 * retrofit, okHttpClient and okHttpBuilder are shared static state that getRetrofit,
 * createOkHttpClient and setEnabled overwrite.
 */
package com.tordevia.imcommon.http;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.imcommon.base.BaseConstants;
import com.tordevia.imcommon.http.gson.CustomGsonConverterFactory;
import com.tordevia.imcommon.http.safe.OkHostnameVerifier;
import com.tordevia.imcommon.http.safe.SSLSocketUtils;
import com.tordevia.imcommon.utils.Md5Util;
import com.tordevia.imcommon.utils.SystemUtil;
import com.tordevia.utils.AppUtils;
import com.google.gson.GsonBuilder;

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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CaseSourceClient {

    public static final String TAG = "CaseSourceClient";
    /**
     * Cached instance: getRetrofit builds it on first use and every setEnabled call replaces it.
     */
    public static Retrofit retrofit;
    /**
     * These hold the last client and builder made by createOkHttpClient, and each call overwrites
     * both.
     */
    public static OkHttpClient okHttpClient;
    public static OkHttpClient.Builder okHttpBuilder;
    /**
     * One value, in seconds, used for the connect, write and read timeouts alike.
     */
    public static final int TIMEOUT_SECONDS = 40;

    public static boolean enabled = true;


    /**
     * Passes a raw Map to buildSign, which expects String keys and values; the interceptor puts
     * only Strings into it.
     */
    public static String signParams(Map params) {
        return buildSign(params);
    }


    /**
     * 获取Retrofit
     */
    public static Retrofit getRetrofit() {
        // Only the first call builds; later calls return the cached instance, including one that
        // setEnabled has replaced.
        if (retrofit == null) {
            synchronized (CaseSourceClient.class) {
                // The custom Gson converter reads and writes dates as yyyy-MM-dd HH:mm:ss, and the
                // RxJava2 adapter lets service methods return RxJava2 types.
                retrofit = new Retrofit.Builder()
                        .baseUrl(UrlConfig.getLawOfficeBaseUrl())
                        .addConverterFactory(
                                CustomGsonConverterFactory.create(new GsonBuilder()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

                        .client(createOkHttpClient())
                        .build();
            }
        }
        return retrofit;
    }


    /**
     * 获取OkHttpClient实例
     */
    
    public static OkHttpClient createOkHttpClient() {
        // A fresh builder is made on every call and kept in okHttpBuilder, so clients made earlier
        // keep their own settings.
        okHttpBuilder = new OkHttpClient.Builder();

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        //interceptors
        okHttpBuilder.addInterceptor(cacheInterceptor);

        // Both interceptors are application interceptors added in this order, so cacheInterceptor
        // runs first and hands TokenHeaderInterceptor the request it may have rewritten.
        okHttpBuilder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        //header 拦截器
        okHttpBuilder.addInterceptor(new TokenHeaderInterceptor());
        AssetManager assetManager = AppUtils.getApp().getAssets();
        try {
            InputStream is;
            // A certificate file in the app's files directory takes precedence, and the bundled
            // asset is opened only when that file is absent.
            File file = new File(BaseConstants.FILES_DIR_PATH + "fwbssl.pem");
            if (file.exists()) {
                is = new FileInputStream(file);
            } else {
                is = assetManager.open("fbwfullchain.pem");
            }
            // The chosen stream is handed, together with the builder, to
            // SSLSocketUtils.setCertificates.
            SSLSocketUtils.INSTANCE.setCertificates(okHttpBuilder, is);
        } catch (IOException e) {
            // A missing asset or unreadable file becomes an unchecked exception, so getRetrofit
            // and setEnabled fail instead of returning a client.
            throw new RuntimeException(e);
        }
        okHttpBuilder.hostnameVerifier(new OkHostnameVerifier());

        okHttpClient = okHttpBuilder.build();
        return okHttpClient;
    }

    /**
     * Adds the app version (under both version_number and edition), Android release, brand:model,
     * system and source headers, then a sign and a timestamp. The sign covers multipart form
     * fields, or the query parameters of a GET; any other request gets the hash of the key suffix
     * alone.
     */
    public static class TokenHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder();
            Request request = chain.request();
            RequestBody body = request.body();
            requestBuilder.header("version_number", com.blankj.utilcode.util.AppUtils.getAppVersionName());
            requestBuilder.header("AndroidVersion", SystemUtil.getVersionRelease());
            requestBuilder.header("DeviceBrand", SystemUtil.getBrand() + ":" + SystemUtil.getModel());
            requestBuilder.header("edition", com.blankj.utilcode.util.AppUtils.getAppVersionName());
            requestBuilder.header("system", "android");
            requestBuilder.header("source", AppUtils.getSource());

            String sign = "";
            Map paramMap = new HashMap();
            // Only a multipart body with at least one part is parsed field by field; an empty
            // multipart body falls to the else branch.
            if (request.body() instanceof MultipartBody
                    && ((MultipartBody) request.body()).parts().size() > 0) {
                MultipartBody multipartBody = (MultipartBody) body;
                List<MultipartBody.Part> parts = multipartBody == null ? new ArrayList<>() : multipartBody.parts();
                for (MultipartBody.Part part : parts) {
                    part.body();
                    Headers headers = part.headers();
                    if (null != headers && headers.size() > 0) {
                        // The first part header (normally Content-Disposition), e.g. form-data;
                        // name="phone", loses its spaces and quotes and splits into form-data and
                        // name=phone, so the key is phone. A part that also carries a filename
                        // splits into three pieces and is left out of the sign.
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
                // Each query name maps to its first value. A GET with no query still gets
                // buildSign's hash of the suffix alone, which is not empty, so the fallback below
                // is skipped.
                if ("GET".equals(request.method())) {
                    Set<String> keys = request.url().queryParameterNames();
                    for (String key : keys) {
                        paramMap.put(key, request.url().queryParameter(key));
                    }
                    sign = signParams(paramMap);
                }
                // Reached by every request that is neither a GET nor a non-empty multipart body;
                // all of them get the same sign.
                if (TextUtils.isEmpty(sign)) {
                    sign = Md5Util.md5HexUpper("&key=YOUR_SIGN_KEY");
                }
            }
            requestBuilder.header("sign", sign);


            long timestamp = System.currentTimeMillis();
            // The clock is read again and its first 10 digits kept. For a 13-digit millisecond
            // value this drops the last three digits, the same as dividing by 1000 to get seconds.
            String time = String.valueOf(timestamp >= 10 ? String.valueOf(System.currentTimeMillis()).substring(0, 10) : String.valueOf(0));
            requestBuilder.header("timestamp", time);

            return chain.proceed(requestBuilder.build());
        }
    }

    

    /**
     * Sorts the keys, joins the pairs that have non-empty values as key=value with &, appends the
     * key suffix and returns the upper-case hex MD5. Example: {b=2, a=1, c=} sorts to a, b, c. c
     * is skipped because its value is empty, which leaves a=1&b=2&. The trailing & is removed, and
     * a=1&b=2 plus the suffix is hashed. An empty map hashes the suffix alone.
     */
    public static String buildSign(Map<String, String> param) {
        StringBuilder signBuilder = new StringBuilder();
        if (param.size() > 0) {
            Set<String> keys = param.keySet();
            ArrayList<String> strings = new ArrayList<>(keys);
            Collections.sort(strings);

            // sortKeys orders by character code with a prefix before its longer keys, the same
            // order String's natural sort gives for distinct keys.
            List<String> keyList = sortKeys(strings);
            for (int i = 0; i < keyList.size(); i++) {
                String key = param.get(keyList.get(i));
                // The & choice uses the position in keyList, so when the last key has an empty
                // value the pair before it keeps a trailing &, which the check below strips.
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
     * Decides the cache directives from NetworkUtils.isConnected(). When the call returns false, the request
     * is forced to a max-age of 0 with a max-stale of 365 days, and the response is rewritten to
     * max-age=0.
     */
    public static Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            cacheBuilder.maxAge(0, TimeUnit.SECONDS);
            cacheBuilder.maxStale(365, TimeUnit.DAYS);
            CacheControl cacheControl = cacheBuilder.build();

            Request request = chain.request();
            // Connectivity is checked before the call and again after it, so the request and
            // response branches can differ if the network changes in between.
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
     * Stores the flag, then rebuilds retrofit on a new client from createOkHttpClient and reads
     * the base URL from UrlConfig again.
     */
    public static void setEnabled(boolean enabled) {
        CaseSourceClient.enabled = enabled;
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlConfig.getLawOfficeBaseUrl())
                    .addConverterFactory(
                            CustomGsonConverterFactory.create(new GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(createOkHttpClient())
                    .build();
        } else {
            // newBuilder keeps the converter and adapter factories already registered, so the ones
            // added here come after them. Retrofit uses the first factory that accepts a type, so
            // the earlier ones stay in use.
            retrofit = retrofit.newBuilder().baseUrl(UrlConfig.getLawOfficeBaseUrl())
                    .addConverterFactory(
                            CustomGsonConverterFactory.create(new GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(createOkHttpClient())
                    .build();
        }

    }

    /**
     * Sorts the list in place and returns the same list. Characters are compared by code, so Z
     * (90) comes before a (97). When one key is a prefix of another, the shorter sorts first, e.g.
     * id before idCard.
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
                    // t1 ran out first, so it is a prefix of s and s sorts after it.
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
                // Every character of s matched, so s is a prefix of t1 or equal to it and -1 is
                // returned. Keys from a map are distinct, so buildSign never compares equal keys.
                if (judge) {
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
