/*
 * Sets up the app's API access: a lazily built Retrofit with a Gson converter (date format
 * yyyy-MM-dd HH:mm:ss) and an RxJava2 call adapter on top of an OkHttp client. That client carries
 * timeouts, the offline caching interceptor, device headers and a certificate loaded from a PEM
 * file. The header interceptor also signs every request. It collects parameters from multipart
 * parts, or from the query string for body-less requests. It sorts the keys, joins non-empty pairs
 * as key=value with &, appends a fixed &key= suffix and hashes the result with Md5Util.md5HexUpper
 * into a sign header. A seconds timestamp header is sent alongside it.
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

/**
 * desc：接口数据来源
 */

public class AppClient
{
    public static final String tag = "AppClient";
    /**
     * Replaced by every buildClient call, so it always belongs to the most recently built client.
     */
    public static OkHttpClient.Builder clientBuilder;
    public static OkHttpClient client;

    /**
     * Built once by getRetrofit with the base URL read at that moment; later calls reuse it.
     */
    public static Retrofit retrofit;

    public static final int timeoutSeconds = 40;

    public static Interceptor cacheInterceptor = new Interceptor()
    {
        @Override
        public Response intercept(Chain chain) throws IOException
        {
            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            cacheBuilder.maxAge(0, TimeUnit.SECONDS);
            cacheBuilder.maxStale(365, TimeUnit.DAYS);
            CacheControl cacheControl = cacheBuilder.build();

            Request request = chain.request();
            if (!NetworkUtils.isConnected())
            {
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }
            Response originalResponse = chain.proceed(request);
            if (!NetworkUtils.isConnected())
            {
                int maxAge = 0;
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public ,max-age=" + maxAge)
                        .build();
            } else
            {
                int maxTime = 4 * 7 * 24 * 60 * 60;
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-xcached, max-stale=" + maxTime)
                        .build();
            }
        }
    };

    public static Retrofit getRetrofit()
    {

        {
            // Created on first use only, and buildClient runs as part of it, so the static client
            // and clientBuilder are also set here.
            if (retrofit == null)
            {
                synchronized (AppClient.class)
                {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(UrlConfig.getAppBaseUrl())
                            .addConverterFactory(CustomGsonConverterFactory.create(new GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .create()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(buildClient())
                            .build();
                }
            }
            return retrofit;
        }


    }

    public static String getSign(Map params)
    {
        return buildSign(params);
    }

    /**
     * 创建
     */
    public static OkHttpClient buildClient()
    {
        clientBuilder = new OkHttpClient.Builder();
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        clientBuilder.addInterceptor(cacheInterceptor);
        //设置超时时间
        clientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        // Added as an application interceptor after the cache interceptor. It therefore runs once
        // per call, including calls answered from cache, and receives the request as the cache
        // interceptor passed it on.
        clientBuilder.addInterceptor(new TokenHeaderInterceptor());

        AssetManager assetManager = AppUtils.getApp().getAssets();
        InputStream inputStream = null;
        try
        {
            // 优先使用已下载的证书，否则使用内置证书
            String downloadFile = BaseConstants.FILES_DIR_PATH + "fwbssl.pem";
            File file = new File(downloadFile);
            // A downloaded fwbssl.pem in the files directory takes precedence over the bundled
            // fbwfullchain.pem asset.
            if (file.exists())
            {
                inputStream = new FileInputStream(file);
            } else
            {
                inputStream = assetManager.open("fbwfullchain.pem");
            }
            SSLSocketUtils.INSTANCE.setCertificates(clientBuilder, inputStream);
        } catch (IOException e)
        {
            // Failure to read either certificate becomes an unchecked exception that propagates
            // out of getRetrofit and leaves retrofit null.
            throw new RuntimeException(e);
        }
        clientBuilder.hostnameVerifier(new OkHostnameVerifier());
        client = clientBuilder.build();
        return client;
    }

    /**
     * Adds version, OS, brand:model, system and source headers. It then adds a sign header
     * computed through buildSign from the request's parameters, followed by a timestamp header.
     */
    public static class TokenHeaderInterceptor implements Interceptor
    {
        @Override
        public Response intercept(Chain chain) throws IOException
        {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            Request request1 = chain.request();
            RequestBody body = request1.body();

            String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
            builder.header("version_number", version);
            String androidVersion = SystemUtil.getVersionRelease();
            builder.header("AndroidVersion", androidVersion);
            String DeviceBrand = SystemUtil.getBrand() + ":" + SystemUtil.getModel();
            builder.header("DeviceBrand", DeviceBrand);
            builder.header("edition", com.blankj.utilcode.util.AppUtils.getAppVersionName());
            builder.header("system", "android");
            builder.header("source", AppUtils.getSource());

            String sign;
            Map params = new HashMap();
            // Multipart bodies are read part by part; a multipart body with no parts is signed
            // with an empty map.
            if (request.body() instanceof MultipartBody)
            {
                if (((MultipartBody) request.body()).parts().size() > 0)
                {
                    MultipartBody part1 = (MultipartBody) body;
                    List<MultipartBody.Part> parts = part1 == null ? new ArrayList<MultipartBody.Part>() : part1.parts();
                    for (MultipartBody.Part part : parts)
                    {
                        RequestBody body1 = part.body();
                        Headers headers = part.headers();
                        if (headers != null && headers.size() > 0)
                        {
                            // 从首个头（如 form-data;name=xxx）中取出参数名
                            String value = headers.value(0);
                            // Example: form-data; name="uid" becomes form-data;name=uid, splits
                            // into two segments and yields the key uid. A header that also carries
                            // filename splits into three segments and that part is left out of the
                            // signature.
                            value = value.replace(" ", "").replace("\"", "");
                            String[] strings = value.split(";");
                            if (strings.length == 2)
                            {
                                String[] keyValue = strings[1].split("=");
                                if (keyValue.length > 1)
                                {
                                    String key = keyValue[1];
                                    Buffer buffer = new Buffer();
                                    // The part body is copied into an Okio buffer and read back as
                                    // UTF-8 text to become the parameter value.
                                    body1.writeTo(buffer);
                                    String readUtf8 = buffer.readUtf8();
                                    params.put(key, readUtf8);
                                }
                            }
                        }
                    }
                    sign = getSign(params);
                } else
                {
                    sign = getSign(params);
                }
            } else
            {
                // Only body-less requests contribute query parameters; a request with any other
                // body, such as a form or JSON, is signed with an empty parameter set.
                if (body == null)
                {
                    Set<String> set = request1.url().queryParameterNames();
                    for (String string : set)
                    {
                        String queryParameter = request1.url().
                                queryParameter(string);
                        params.put(string, queryParameter);
                    }
                }
                if (params.size() > 0)
                {
                    sign = getSign(params);
                } else
                {
                    // Hashes the same string buildSign produces for an empty map, so both empty
                    // cases yield the same sign.
                    sign = Md5Util.md5HexUpper("&" + "key=YOUR_SIGN_KEY");
                }
            }
            builder.header("sign", sign);
            long timestamp = System.currentTimeMillis();
            // Keeps the first ten digits of the millisecond time, i.e. drops the last three digits
            // of a 13-digit value to get seconds.
            if (timestamp >= 10)
            {
                //取毫秒时间戳的前10位，即秒级时间戳
                String timestampValue = String.valueOf(timestamp).substring(0, 10);
                builder.header("timestamp", timestampValue);
            } else
            {
                builder.header("timestamp", String.valueOf(0));
            }
            Request requestNew = builder.build();

            return chain.proceed(requestNew);
        }
    }

    /**
     * Example: {b=2, a=1, c=""} sorts to a, b, c, and c is skipped for its empty value. That gives
     * a=1&b=2&, whose trailing & is then removed, so a=1&b=2 plus the &key= suffix is hashed. Null
     * and empty values never appear, and keys and values are written as they are, without URL
     * encoding.
     */
    public static String buildSign(Map<String, String> mParams)
    {
        StringBuilder buffer = new StringBuilder();
        if (mParams.size() > 0)
        {
            Set<String> keys = mParams.keySet();
            List<String> list = new ArrayList<>(keys);
            Collections.sort(list);
            List<String> keys1 = sortKeys(list);
            for (int i = 0; i < keys1.size(); i++)
            {
                if (!TextUtils.isEmpty(mParams.get(keys1.get(i))))
                {
                    if (i == keys1.size() - 1)
                    {
                        buffer.append(keys1.get(i))
                                .append("=")
                                .append(mParams.get(keys1.get(i)));
                    } else
                    {
                        buffer.append(keys1.get(i))
                                .append("=")
                                .append(mParams.get(keys1.get(i)))
                                .append("&");
                    }
                }
            }

        }
        String str3 = buffer.toString();
        // Needed when the last key in order has an empty value: the previous pair has already
        // written its & and nothing followed it.
        if (str3.endsWith("&"))
        {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        String md5HexUpper = Md5Util.md5HexUpper(buffer + "&" + "key=YOUR_SIGN_KEY");
        return md5HexUpper;
    }

    /**
     * 对参数按字符逐位从小到大排序
     */
    public static List<String> sortKeys(List<String> list)
    {
        // Sorts the list in place by comparing characters one by one; when one key is a prefix of
        // the other, the shorter sorts first, e.g. id before idx. The same list object is
        // returned.
        Collections.sort(list, new Comparator<String>()
        {

            @Override
            public int compare(String o1, String o2)
            {
                final char[] chars1 = o1.toCharArray();
                final char[] chars2 = o2.toCharArray();
                int i = 0;
                for (; i < chars1.length && i < chars2.length; i++)
                {
                    char c1 = chars1[i];
                    char c2 = chars2[i];
                    if (c1 > c2)
                    {
                        return 1;
                    } else if (c1 < c2)
                    {
                        return -1;
                    }
                }
                if (i == chars1.length)
                {
                    return -1;
                } else if (i == chars2.length)
                {
                    return 1;
                } else
                {
                    return 0;
                }
            }
        });
        return list;
    }


}
