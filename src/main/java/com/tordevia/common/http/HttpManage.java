/*
 * Builds one shared OkHttpClient and Retrofit pair, hands out cached Retrofit service proxies, and
 * wraps RxJava Flowable requests so their results reach callbacks or LiveData on the Android main
 * thread. createApi builds lazily in a fixed order: the client first (cookie, header and log
 * interceptors plus a TLS trust store made from a bundled certificate asset), then Retrofit on
 * that client, then the proxy map. clear() drops Retrofit and the cached proxies but keeps the
 * client, so the next createApi rebuilds them on it. The multipart helpers turn bitmaps, files and
 * string maps into request parts for service methods.
 */
package com.tordevia.common.http;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.NetDisposableInterface;
import com.base.library.http.ResultAllDataSubscriber;
import com.base.library.http.ResultDataSubscriber;
import com.base.library.http.gson.GsonConverterFactory;
import com.base.library.http.interceptor.AddCookiesInterceptor;
import com.base.library.http.interceptor.LogInterceptor;
import com.base.library.http.interceptor.ReceivedCookiesInterceptor;
import com.base.library.http.model.IResultData;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.AppUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * okhttp工具类
 */
@SuppressWarnings("ALL")
public class HttpManage {
    //接口映射表
    private static Map<String, Object> mapApi;
    //OKHttp
    private static OkHttpClient okHttpClient;
    /**
     * Retrofit
     */
    private static Retrofit mRetrofit;

    /**
     * 释放资源
     */
    public static void clear() {
        // The client is kept, so after clear() the next createApi builds a new Retrofit on the
        // same client and reads UrlConfig.getApiBaseUrl() again.
        if (mapApi != null) {
            mapApi.clear();
        }
        mRetrofit = null;
        System.gc();
    }

    /**
     * 创建api接口
     */
    public static synchronized <T> T createApi(Class<T> clazz) {
        // The order matters because Retrofit needs the client and proxies need Retrofit;
        // synchronized keeps concurrent first calls from building two of each.
        if (okHttpClient == null) {
            //创建OkHttpClient
            okHttpClient = createOkHttpClient();
        }
        if (mRetrofit == null) {
            //创建Retrofit
            mRetrofit = createRetrofit(okHttpClient);
        }
        if (mapApi == null) {
            mapApi = new HashMap<>();
        }

        // Proxies are keyed by fully qualified interface name, so repeated calls with the same
        // interface return the same proxy instance, and the unchecked cast holds because each key
        // is only filled from its own class.
        if (mapApi.get(clazz.getName()) == null) {
            Object t = mRetrofit.create(clazz);
            mapApi.put(clazz.getName(), t);
        }
        return (T) mapApi.get(clazz.getName());
    }

    /**
     * OkHttpClient构造方法（创建、设置、拦截器等）
     * 设置一些OkHttp的方法及配置，超时时间、连接池、拦截器及证书
     */
    private static OkHttpClient createOkHttpClient() {

        // The asset is opened before any building starts; if it is missing the RuntimeException
        // leaves okHttpClient null, so createApi throws and nothing is cached.
        AssetManager assets = AppUtils.getApp().getAssets();
        InputStream certificate = null;
        try {
            certificate = assets.open("lawonefullchain.pem");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        //创建OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                //Cookie拦截器
                .addInterceptor(new AddCookiesInterceptor())
                .addInterceptor(new ReceivedCookiesInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // This runs on every request and reads the token and login type at that
                        // moment, so a login after the client is built still applies; it sits
                        // after the cookie interceptors and before LogInterceptor, so the log sees
                        // these headers.
                        Request request = chain.request();
                        //获取登录类型
                        String authLoginId = String.valueOf(LoginServiceProvider.getLoginType());
                        Request.Builder requestBuilder = request.newBuilder();
                        // header() replaces any existing value, and an empty or null token is sent
                        // as an empty header rather than being omitted.
                        requestBuilder.header("token", TextUtils.isEmpty(LoginServiceProvider.getToken()) ? "" : LoginServiceProvider.getToken());
                        requestBuilder.header("edition", AppUtils.getVersionName());
                        requestBuilder.header("system", ChannelUtils.getPlatform());
                        requestBuilder.header("channel", ChannelUtils.getChannel());
                        // String.valueOf turns a null login type into the text "null", which is
                        // why that literal is excluded along with empty text before the header is
                        // added.
                        if (!TextUtils.isEmpty(authLoginId) && !TextUtils.equals("null", authLoginId)) {
                            requestBuilder.header("auth-login-id", authLoginId);
                        }
                        return chain.proceed(requestBuilder.build());
                    }
                })
                //打印请求参数
                .addInterceptor(new LogInterceptor());

        //构造okhttp并添加一些配置，例如超时等
        builder.connectTimeout(30, TimeUnit.SECONDS)
                //5个最大空闲的并发链接，每个链接保持时间为1秒
                .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
                //尝试重连
                .retryOnConnectionFailure(true);

        // The helper catches every exception itself, so if the certificate cannot be parsed the
        // builder keeps its default TLS settings and the client is still built.
        getOkHttpClientWithSelfSignedCert(builder, certificate);

        return builder.build();
    }

    /**
     * The bitmap is compressed to JPEG at quality 100 fully in memory and sent as a part named
     * "file" with a fixed file name.
     */
    public static MultipartBody.Part createRequestBodyBitmap(Bitmap bitmap) {
        //上传图片
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        //把bitmap转为字节流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] byteslistresult = outputStream.toByteArray();
        RequestBody body = RequestBody.create(MediaType.parse("*/*"), byteslistresult);
        //给RequestBody加上Multipart
        return MultipartBody.Part.createFormData("file", "camera_picture.jpg", body);
    }

    /**
     * The body reads the file when the request is written, under the same part name "file" but
     * with the file's own name.
     */
    public static MultipartBody.Part createRequestBodyFile(File file) {
        //上传其他文件
        RequestBody body = RequestBody.create(MediaType.parse("*/*"), file);
        //给RequestBody加上Multipart
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /**
     * Each entry becomes its own text part under the same key; a null value becomes an empty
     * string, so no key is dropped.
     */
    public static Map<String, RequestBody> createRequestBodyText(Map<String, String> map) {
        //上传文本数据
        Map<String, RequestBody> lRequestBodyMap = new HashMap<>();
        for (String lKey : map.keySet()) {
            RequestBody lRequestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), map.get(lKey) == null ? "" : map.get(lKey));
            lRequestBodyMap.put(lKey, lRequestBody);
        }
        return lRequestBodyMap;
    }

    /**
     * 构造Retrofit
     * 使用Rxjava、添加Gson转换器
     */
    private static Retrofit createRetrofit(OkHttpClient okHttpClient) {
        // Retrofit asks converter factories in registration order, so the Gson factory is
        // consulted before the scalars factory.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder
                //设置网络请求BaseUrl地址
                .baseUrl(UrlConfig.getApiBaseUrl())
                //设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                // 添加RxJava2调用适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient);
        return builder.build();
    }


    public static void getOkHttpClientWithSelfSignedCert(OkHttpClient.Builder builder, InputStream certificate) {
        try {
            // Create a CertificateFactory and load the certificate from an input stream
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // generateCertificate parses one X.509 certificate from the stream, and only that one
            // goes into the key store under the alias "cert".
            X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(certificate);

            // Create a KeyStore containing the certificate
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) sets up an empty key store, which has to happen before any entry
            // can be added.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("cert", cert);

            // Create a TrustManagerFactory and initialize it with the KeyStore
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);

            // Create an SSLContext and initialize it with the TrustManagerFactory
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Server certificate chains are then checked against the single stored certificate
            // instead of the system's default roots.
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());

            // OkHttp needs the X509TrustManager together with the socket factory; the first
            // manager from the factory is used.
            builder.sslSocketFactory(sslContext.getSocketFactory(),(X509TrustManager)(tmf.getTrustManagers()[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener receives only the payload on success, so the result code is dropped there; on
     * error the base subscriber's handling runs first and a null listener is allowed.
     */
    public static <T, O> void request(Flowable<T> request, NetDisposableInterface netDispose, boolean dialogLoading, ResultListener<O> mResultListener) {
        ResultDataSubscriber requestSubscriber = new ResultDataSubscriber<O>(netDispose, dialogLoading) {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (mResultListener != null) {
                    mResultListener.error(code, message);
                }
            }

            @Override
            public void onSuccess(int code, O data) {
                if (mResultListener != null) {
                    mResultListener.success(data);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((FlowableSubscriber<? super T>) requestSubscriber);
    }

    /**
     * Unlike request, both outcomes pass the whole IResultData envelope, so callers can read code
     * and message on success as well.
     */
    public static <T, O> void requestData(Flowable<T> request, NetDisposableInterface netDispose, boolean dialogLoading, ResultDataListener<O> mResultListener) {
        ResultAllDataSubscriber requestSubscriber = new ResultAllDataSubscriber<O>(netDispose, dialogLoading) {
            @Override
            public void onError(IResultData iResultData) {
                super.onError(iResultData);
                if (mResultListener != null) {
                    mResultListener.error((IResultData<O>) iResultData);
                }
            }

            @Override
            public void onSuccess(IResultData iResultData) {
                if (mResultListener != null) {
                    mResultListener.success((IResultData<O>) iResultData);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((FlowableSubscriber<? super T>) requestSubscriber);
    }

    /**
     * The LiveData is returned at once and filled later; success and error post into the same
     * LiveData, so observers must inspect the result to tell them apart.
     */
    public static <T, O> MutableLiveData<IResultData<O>> requestLD(Flowable<T> request, NetDisposableInterface netDispose, boolean dialogLoading) {
        MutableLiveData<IResultData<O>> mutableLiveData = new MutableLiveData<>();
        ResultAllDataSubscriber requestSubscriber = new ResultAllDataSubscriber<O>(netDispose, dialogLoading) {
            @Override
            public void onError(IResultData iResultData) {
                super.onError(iResultData);
                mutableLiveData.postValue((IResultData<O>) iResultData);
            }

            @Override
            public void onSuccess(IResultData iResultData) {
                mutableLiveData.postValue((IResultData<O>) iResultData);
            }

            @Override
            public void onComplete() {

            }
        };
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((FlowableSubscriber<? super T>) requestSubscriber);
        return mutableLiveData;
    }

    /**
     * Used by request: success gets the payload, error gets code and message.
     */
    public interface ResultListener<O> {
        void success(O o);

        void error(int errorCode, String errorMsg);
    }

    /**
     * Used by requestData: both callbacks get the full result envelope.
     */
    public interface ResultDataListener<O> {
        void success(IResultData<O> resultData);

        void error(IResultData<O> resultData);
    }
}
