/*
 * Supplies network settings through getters: the base address, the connect timeout, the token
 * provider and the connectivity checker.
 */
package app.net.config

interface NetworkConfig {

    /**
     * 接口域名
     * 格式 http://127.0.0.1/
     */
    fun getBaseUrl(): String

    /**
     * 超时时间
     */
    fun getConnectTimeout(): Long

    /**
     * 获取TokenProvider;
     */
    fun getTokenProvider(): TokenProvider

    /**
     * 获取网络检测;
     */
    fun getNetworkChecker(): NetworkChecker

}
