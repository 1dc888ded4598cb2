/*
 * Builds a TLS socket factory whose sole trust manager is this class, and this class accepts every
 * client and server chain without inspecting it.
 */
package com.example.universaltvremote.core.utils.firetv.helper

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class TrustAllCerts : X509TrustManager {

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        // Every client certificate is accepted
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        // Every server certificate is accepted
    }

    /**
     * An empty array advertises no accepted issuer.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

    companion object {
        fun createSSLSocketFactory(): SSLSocketFactory {
            return SSLContext.getInstance("TLS").also {
                // Passing null for key managers leaves them to the provider's default; a fresh
                // SecureRandom seeds the context.
                it.init(null, arrayOf<TrustManager>(TrustAllCerts()), SecureRandom())
            }.socketFactory
        }
    }
}
