/*
 * Builds the OkHttp client behind the work-order Retrofit instance and supplies the
 * request-signing logic it relies on. getClient chains a cache interceptor, fixed timeouts and
 * TokenHeaderInterceptor. It also loads a PEM certificate into SSLSocketUtils, preferring one in
 * the app files directory and falling back to the bundled asset. On each request,
 * TokenHeaderInterceptor adds device and version headers and collects the text fields of a
 * multipart body. generateSign sorts those fields, joins them as key=value pairs, appends a fixed
 * key suffix and takes the uppercase MD5 hex, which goes out as the sign header beside a
 * timestamp.
 */
package com.tordevia.imcommon.http.fwcrm;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.tordevia.imcommon.base.BaseConstants;
import com.tordevia.imcommon.http.safe.CertPassVerifier;
import com.tordevia.imcommon.http.safe.SSLSocketUtils;
import com.tordevia.imcommon.utils.Md5Util;
import com.tordevia.imcommon.utils.SystemUtil;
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

import javax.net.ssl.HttpsURLConnection;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class FwcrmOkHttpClient {
    /**
     * Used for the connect, write and read timeouts alike.
     */
    public static final int timeoutSeconds = 40;
    /**
     * Holds the most recently built client; every getClient call replaces it.
     */
    public static OkHttpClient client;

    public static String sign(Map map) {
        return generateSign(map);
    }

    /**
     * Builds a new client on every call rather than reusing the static field.
     */
    public static OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);//接受所有
        builder
                .addInterceptor(cacheInterceptor)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS) //连接超时时长
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)  //写入超时时长
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)     //读取超时时长
                .addNetworkInterceptor(new TokenHeaderInterceptor()); //添加公共请求头和签名的拦截器

        // The asset manager comes from the application context, so this must run after the app has
        // been initialised.
        AssetManager assets = AppUtils.getApp().getAssets();

        // 优先使用本地文件中的证书，不存在时使用assets中的证书
        String filePath = BaseConstants.FILES_DIR_PATH + "fwbssl.pem";
        File file = new File(filePath);
        InputStream inputStream;
        try {

            // A certificate placed in the files directory overrides the bundled one without
            // needing a new build.
            if (file.exists())
                inputStream = new FileInputStream(file);
            else
                inputStream = assets.open("fbwfullchain.pem");
            SSLSocketUtils.INSTANCE.setCertificate(builder, inputStream);
        } catch (IOException e) {
            // A missing certificate is fatal: getClient, and the Retrofit setup that calls it,
            // fail with an unchecked exception.
            throw new RuntimeException(e);
        }

        //使用默认域名验证
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

        client = builder.build();
        return client;
    }

    /**
     * When the device is offline the request is marked as cacheable (max-age 0, max-stale 365
     * days), and the response Cache-Control is rewritten according to connectivity at the time the
     * response arrives.
     */
    public static Interceptor cacheInterceptor = chain -> {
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
        Response originalResponse = chain.proceed(request);
        if (!NetworkUtils.isConnected()) {
            int maxAge = 0; // read from cache
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public ,max-age=" + maxAge)
                    .build();
        } else {
            // 60 * 60 * 24 * 28 = 2,419,200 seconds, the stale tolerance written into the online
            // response header.
            int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-xcached, max-stale=" + maxStale)
                    .build();
        }
    };

    /**
     * Example: {b:"2", a:"1", c:""} sorts to a, b, c. The empty c is skipped, giving "a=1&b=2&",
     * and the trailing "&" is trimmed to "a=1&b=2". The key suffix is then appended before MD5
     * hashing. An empty map hashes only the suffix, the same value the interceptor uses for
     * non-multipart bodies.
     */
    public static String generateSign(Map<String, String> params) {
        StringBuilder encryptParamsBuffer = new StringBuilder();
        if (params.size() > 0) {
            Set<String> paramNames = params.keySet();
            List<String> paramNameList = new ArrayList<>(paramNames);
            //对参数名进行字典排序
            Collections.sort(paramNameList);
            //根据参数名排序后的参数名和参数值拼装加密字符串
            List<String> sortedParamNameList = sortKeys(paramNameList);
            for (int indexParam = 0; indexParam < sortedParamNameList.size(); indexParam++) {
                // Parameters with null or empty values are left out of the signature string
                // entirely.
                if (TextUtils.isEmpty(params.get(sortedParamNameList.get(indexParam))))
                    continue;
                // The last-index check cannot see that later parameters were skipped, so a
                // separator can be left dangling; the trim below removes it.
                if (indexParam == sortedParamNameList.size() - 1) {
                    encryptParamsBuffer.append(sortedParamNameList.get(indexParam)).append("=").append(params.get(sortedParamNameList.get(indexParam)));
                } else {
                    encryptParamsBuffer.append(sortedParamNameList.get(indexParam)).append("=")
                            .append(params.get(sortedParamNameList.get(indexParam))).append("&");
                }
            }
        }
        String temp = String.valueOf(encryptParamsBuffer);
        if (temp.endsWith("&")) {
            encryptParamsBuffer.deleteCharAt(encryptParamsBuffer.length() - 1);
        }
        // The result is uppercase hex, so the server must compare it in the same case.
        return Md5Util.md5HexUpper(encryptParamsBuffer + "&key=" + "SIGN_KEY_PLACEHOLDER");
    }

    ///对key进行排序
    public static List<String> sortKeys(List<String> paramNameList) {
        // Compares keys character by character, and when one key is a prefix of the other the loop
        // ends early; for example "id" sorts before "idx" because "id" runs out first and hits the
        // -1 branch.
        Collections.sort(paramNameList, (key1, key2) -> {
            char[] key_1 = key1.toCharArray();
            char[] key_2 = key2.toCharArray();
            int i=0;
            while (i<key_1.length&&i<key_2.length){
                if (key_1[i]>key_2[i]) {
                    return 1;
                } else if (key_1[i]<key_2[i]){
                    return -1;
                }
                i++;
            }
            if (i==key_1.length) {
                return -1;
            } else  if (i==key_2.length){
                return 1;
            }

            return 0;
        });
        return paramNameList;
    }


    /**
     * Network interceptor that adds the client metadata headers plus sign and timestamp to every
     * request, so each value reflects the final request sent on the wire.
     */
    public static class TokenHeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {

            Request.Builder newRequest = chain.request().newBuilder();

            MultipartBody multipartBody;
            Request request = chain.request();
            RequestBody requestBody = request.body();
            newRequest.header("version_number", com.blankj.utilcode.util.AppUtils.getAppVersionName());


            newRequest.header("AndroidVersion", SystemUtil.getVersionRelease());
            newRequest.header("DeviceBrand", SystemUtil.getBrand() + ":" + SystemUtil.getModel());
            newRequest.header("edition", com.blankj.utilcode.util.AppUtils.getAppVersionName());
            newRequest.header("system", "android");
            String sign;
            Map<String, String> params = new HashMap<>();
            // Only multipart bodies with at least one part are signed over their contents; JSON,
            // form-url-encoded and bodyless requests all get the same signature over an empty
            // parameter string.
            if (request.body() instanceof MultipartBody && ((MultipartBody) request.body()).parts().size() > 0) {
                List<MultipartBody.Part> part;

                multipartBody = (MultipartBody) requestBody;
                part = multipartBody == null ? new ArrayList<>() : multipartBody.parts();

                for (MultipartBody.Part part1 : part) {
                    RequestBody body = part1.body();
                    Headers headers = part1.headers();
                    if (headers != null && headers.size() > 0) {
                        // Reads the first part header, normally Content-Disposition, for example
                        // `form-data; name="a"`. With spaces and quotes stripped this becomes
                        // `form-data;name=a`, which yields the key "a".
                        String t = headers.value(0).replace(" ", "")
                                .replace("\"", "");
                        String[] split = t.split(";");
                        // A file part such as `form-data; name="f"; filename="x.jpg"` splits into
                        // three segments, so it is skipped and never enters the signature.
                        if (split.length == 2) {
                            String[] split1 = split[1].split("=");
                            if (split1.length > 1) {
                                String key = split1[1];
                                Buffer buffer = new Buffer();
                                // Copies the part body into a buffer to read it as UTF-8 text; the
                                // original body stays in the request.
                                part1.body().writeTo(buffer);
                                params.put(key, buffer.readUtf8());
                            }

                        }
                    }
                }
                sign = sign(params);
            } else sign = Md5Util.md5HexUpper("&key=" + "SIGN_KEY_PLACEHOLDER");
            // The timestamp is the first ten digits of the current epoch milliseconds, which
            // equals whole seconds while the millisecond value has 13 digits.
            newRequest.header("sign", sign)
                    .header("timestamp", System.currentTimeMillis() >= 10L ? String.valueOf(System.currentTimeMillis()).substring(0, 10) : String.valueOf(0));
            return chain.proceed(newRequest.build());
        }
    }
}
