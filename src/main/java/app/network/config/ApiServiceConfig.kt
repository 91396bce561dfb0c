package app.network.config

import app.net.config.TokenProvider

/**
 * 请求头信息的校验
 */
interface ApiServiceConfig : TokenProvider
