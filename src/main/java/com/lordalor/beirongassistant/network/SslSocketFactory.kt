/*
 * Lazily builds the platform's default X509 trust manager and a TLS context initialized with it;
 * reading sslContext first also creates the trust manager.
 */
package com.lordalor.beirongassistant.network

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The TLS setup RetrofitFactory hands to OkHttp: the platform's default trust store.
 */
object SslSocketFactory {
    val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore selects the platform's default trust store.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    val sslContext: SSLContext by lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(defaultTrustManager), null) }
    }
}
