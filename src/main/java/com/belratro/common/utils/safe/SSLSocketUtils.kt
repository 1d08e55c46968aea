/*
 * Makes an OkHttp client builder trust one X.509 certificate read from a stream. It stores that
 * certificate alone in an empty in-memory KeyStore and builds trust managers from that store. It
 * then installs an SSL socket factory plus the matching X509TrustManager on the builder. Any
 * Throwable is caught, so a step failing before the final builder call leaves the builder
 * unchanged.
 */
package com.belratro.common.utils.safe

import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

class SSLSocketUtils {

    companion object {
        //创建一个保存所有自签名服务器证书的钥匙库KeyStore
        fun installCertificate(
            clientBuilder: OkHttpClient.Builder, //Okhttp默认的builder
            certificateIs: InputStream //证书的流
        ) {
            try {
                val certificateFactory = CertificateFactory.getInstance("X.509")
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                val certificate =
                    certificateFactory.generateCertificate(certificateIs) as X509Certificate
                // Loading with null input initialises an empty store; setting an entry on an
                // unloaded KeyStore throws KeyStoreException.
                keyStore.load(null, null)
                // The store holds only this one entry, so only chains ending at this certificate
                // will validate.
                keyStore.setCertificateEntry("selfCA", certificate)
                // The caller's stream is closed here, once parsing has succeeded.
                certificateIs.close()

                //实例化 TrustManagerFactory
                //根据到KeyStore 来创建TrustManager
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
                trustManagerFactory.init(keyStore)

                // 获得TrustManagers 信任管理器
                val trustManagers: Array<TrustManager> = trustManagerFactory.getTrustManagers()

                // 验证获得的trustManagers是合法的
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    // OkHttp's two-argument sslSocketFactory needs exactly one X509TrustManager,
                    // so any other result aborts into the catch below.
                    throw IllegalStateException(
                        "Unexpected default trust managers:" + Arrays.toString(
                            trustManagers
                        )
                    )
                }
                val trustManager = trustManagers[0] as X509TrustManager

                //设置SSLSocket工厂
                val sslContext = SSLContext.getInstance("SSL")
                // SSLContext将信任管理器指定到该安全套接字协议，及伪随机数自动生成的方式
                sslContext.init(
                    null,
                    trustManagerFactory.getTrustManagers(),
                    SecureRandom()
                )
                val sslSocketFactory = sslContext.socketFactory
                // The trust manager given here is the one backing sslContext, so OkHttp's own
                // certificate checks use the same single-certificate store.
                clientBuilder.sslSocketFactory(
                    sslSocketFactory,
                    trustManager
                ) // OkHttp的下面代码使用证书连接,这里有两个参数分别是 SSLSocketFactory 和解析到的X509TrustManager
            } catch (e: Throwable) {
                e.message?.let { javaClass.also {  } }
            }
        }
    }
}
