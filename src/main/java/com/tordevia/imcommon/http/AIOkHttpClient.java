/*
 * Builds a standalone OkHttp client with 40-second timeouts, an interceptor that rewrites caching
 * headers by connectivity, a network interceptor adding app and device headers, and a certificate
 * read from a PEM file. createClient assembles the builder and loads the certificate chain. It
 * uses a downloaded copy from the files directory when one exists and the bundled asset otherwise.
 * It then hands the stream to SSLSocketUtils, installs OkHostnameVerifier and stores the result in
 * the static client field. Each call builds a new client and replaces the one held before.
 */
package com.tordevia.imcommon.http;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.tordevia.imcommon.base.BaseConstants;
import com.tordevia.imcommon.http.safe.OkHostnameVerifier;
import com.tordevia.imcommon.http.safe.SSLSocketUtils;
import com.tordevia.imcommon.utils.SystemUtil;
import com.tordevia.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttpClient的构造类
 */

public class AIOkHttpClient
{
    /**
     * Used for the connect, write and read timeouts alike.
     */
    public static final int timeoutSeconds = 40;
    /**
     * Holds the last client built by createClient; it stays null until the first call.
     */
    public static OkHttpClient client;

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
            // Connectivity is checked again after the call, so the header chosen reflects the
            // state when the response came back, not when the request left.
            if (!NetworkUtils.isConnected())
            {
                int maxAge = 0;
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public ,max-age=" + maxAge)
                        .build();
            } else
            {
                // Four weeks in seconds: 4 * 7 * 24 * 60 * 60 = 2,419,200.
                int maxTime = 4 * 7 * 24 * 60 * 60;
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-xcached, max-stale=" + maxTime)
                        .build();
            }
        }
    };

    /**
     * 创建
     */
    public static OkHttpClient createClient(boolean
                                                    useCookieSharer)
    {
        OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        builder1.addInterceptor(cacheInterceptor);
        //设置超时时间
        builder1.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder1.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder1.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        // Registered as a network interceptor, so it only runs for requests that really go to the
        // network and is not invoked when a response is served from cache.
        builder1.addNetworkInterceptor(new TokenHeaderInterceptor());

        AssetManager assetManager = AppUtils.getApp().getAssets();
        InputStream inputStream = null;
        try
        {
            // 优先使用已下载的证书，否则使用内置证书
            String downloadFile = BaseConstants.FILES_DIR_PATH + "fwbssl.pem";
            File file = new File(downloadFile);
            // A downloaded fwbssl.pem overrides the bundled fbwfullchain.pem asset.
            if (file.exists())
            {
                inputStream = new FileInputStream(file);
            } else
            {
                inputStream = assetManager.open("fbwfullchain.pem");
            }
            SSLSocketUtils.INSTANCE.setCertificates(builder1, inputStream);
        } catch (IOException e)
        {
            // A missing or unreadable certificate aborts client creation with an unchecked
            // exception instead of producing a client without it.
            throw new RuntimeException(e);
        }
        builder1.hostnameVerifier(new OkHostnameVerifier());
        client = builder1.build();
        return client;
    }

    /**
     * Stamps each request with the app version (sent twice, as version_number and edition), the OS
     * release, brand:model and system=android. header() replaces any existing header of the same
     * name.
     */
    public static class TokenHeaderInterceptor implements Interceptor
    {
        @Override
        public Response intercept(Chain chain) throws IOException
        {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
            builder.header("version_number", version);
            String AndroidVersion = SystemUtil.getVersionRelease();
            builder.header("AndroidVersion", AndroidVersion);
            String DeviceBrand = SystemUtil.getBrand() + ":" + SystemUtil.getModel();
            builder.header("DeviceBrand", DeviceBrand);
            builder.header("edition", com.blankj.utilcode.util.AppUtils.getAppVersionName());
            builder.header("system", "android");
            Request requestNew = builder.build();
            return chain.proceed(requestNew);
        }
    }
}
