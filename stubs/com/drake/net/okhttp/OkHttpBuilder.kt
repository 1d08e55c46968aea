// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: its OkHttpClient.Builder settings.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor?): OkHttpClient.Builder = apply {
    NetConfig.requestInterceptor = interceptor
}

fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder = apply {
    NetConfig.converter = converter
}

fun OkHttpClient.Builder.setDialogFactory(factory: NetDialogFactory): OkHttpClient.Builder = apply {
    NetConfig.dialogFactory = factory
}

fun OkHttpClient.Builder.setDebug(debug: Boolean): OkHttpClient.Builder = apply {
    NetConfig.debug = debug
}

/** Trusts exactly the certificates (PEM or DER) read from [certificates] for HTTPS. */
fun OkHttpClient.Builder.setSSLCertificate(vararg certificates: InputStream): OkHttpClient.Builder = apply {
    val factory = CertificateFactory.getInstance("X.509")
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
    keyStore.load(null, null)
    var index = 0
    certificates.forEach { stream ->
        stream.use { input ->
            factory.generateCertificates(input).forEach { keyStore.setCertificateEntry("cert${index++}", it) }
        }
    }
    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    tmf.init(keyStore)
    val trustManager = tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
    val sslContext = SSLContext.getInstance("TLS")
    sslContext.init(null, arrayOf(trustManager), null)
    sslSocketFactory(sslContext.socketFactory, trustManager)
}

/** As [setSSLCertificate]. */
fun OkHttpClient.Builder.trustCertificate(vararg certificates: InputStream): OkHttpClient.Builder =
    setSSLCertificate(*certificates)

/** As [setSSLCertificate]. */
fun OkHttpClient.Builder.setCertificate(vararg certificates: InputStream): OkHttpClient.Builder =
    setSSLCertificate(*certificates)

/** Turns transport failures into Net's exceptions, each with the request that failed. */
internal class NetExceptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: NetException) {
            throw e
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: ConnectException) {
            throw NetConnectException(request, e.message, e)
        } catch (e: UnknownHostException) {
            // In this stub an unresolved host passes on as the plain UnknownHostException rather
            // than as a NetException, while Net itself raises its own NetUnknownHostException for
            // this case, so code that catches only NetException here will miss it.
            throw e
        } catch (e: IOException) {
            throw HttpFailureException(request, e.message, e)
        }
    }
}
