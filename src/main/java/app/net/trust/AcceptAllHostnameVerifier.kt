/*
 * Hostname verifier that returns whatever the platform's default HttpsURLConnection verifier
 * decides for each hostname and session.
 */
package app.net.trust

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * 使用系统默认的域名校验;
 */
object AcceptAllHostnameVerifier : HostnameVerifier {
    // 在初始化时取得系统默认校验器，避免被设为默认后自我递归
    private val defaultVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    override fun verify(hostname: String, session: SSLSession): Boolean {
        return defaultVerifier.verify(hostname, session)
    }

}
