package com.tordevia.imcommon.http.safe

import okhttp3.OkHttpClient
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Makes an OkHttp client trust the certificates read from the given PEM streams (and only those).
 */
object SSLSocketUtils {

    /** Each stream may hold one certificate or a chain; all of them are trusted. */
    fun setCertificates(builder: OkHttpClient.Builder, vararg certificates: InputStream) {
        val factory = CertificateFactory.getInstance("X.509")
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        var index = 0
        for (stream in certificates) {
            stream.use {
                for (cert in factory.generateCertificates(it)) {
                    keyStore.setCertificateEntry("cert" + index++, cert)
                }
            }
        }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keyStore)
        val trustManager = tmf.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        builder.sslSocketFactory(sslContext.socketFactory, trustManager)
    }

    fun setCertificate(builder: OkHttpClient.Builder, certificate: InputStream) {
        setCertificates(builder, certificate)
    }
}
