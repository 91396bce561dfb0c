package com.valvaza.news.mvvm.common.data.network.param

/**
 * 三方登录请求体; gender and memberType (the platform) are numbers, the rest text.
 */
class ParamThreeLogin(
    val userId: String,
    val name: String,
    val headImg: String,
    val accessToken: String,
    val gender: Int,
    val email: String,
    val mobile: String,
    val memberType: Int
)
