/*
 * Builds an SSLSocketFactory whose trust decisions are handed to the platform default
 * X509TrustManager, so certificates are checked exactly as the system would check them.
 */
package app.network.ssl

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllSSLSocketFactory {

    companion object {

        /**
         * 使用系统默认证书验证的工厂
         */
        fun createSocketFactory(): SSLSocketFactory {
            //将使用系统默认校验的TrustManager加入到SSLContext中
            val trustAllCerts = arrayOf(TrustAllCertsManager())
            val sslContext = SSLContext.getInstance("SSL")
            // Null key managers mean no client certificate is offered; the SecureRandom supplies
            // the handshake randomness.
            sslContext.init(null, trustAllCerts, SecureRandom())
            return sslContext.socketFactory
        }
    }

    @SuppressLint("TrustAllX509TrustManager")
    class TrustAllCertsManager : X509TrustManager {
        /**
         * Resolved once when the manager is constructed; each check method forwards to it, so a
         * rejected chain throws the delegate's CertificateException.
         */
        private val delegate: X509TrustManager = platformTrustManager()

        private fun platformTrustManager(): X509TrustManager {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            // first() throws NoSuchElementException if the default factory yields no
            // X509TrustManager.
            return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(x509Certificates: Array<X509Certificate>?, s: String?) {
            delegate.checkClientTrusted(x509Certificates, s)
        }

        override fun checkServerTrusted(x509Certificates: Array<X509Certificate>?, s: String?) {
            delegate.checkServerTrusted(x509Certificates, s)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }

}
