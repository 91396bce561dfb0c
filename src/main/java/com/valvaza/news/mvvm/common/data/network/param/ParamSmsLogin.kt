package com.valvaza.news.mvvm.common.data.network.param

/**
 * 短信验证码登录请求体
 */
class ParamSmsLogin(
    val areaCode: String,
    val verifyCode: String,
    val mobile: String
)
