package com.valvaza.news.mvvm.common.data.model

import androidx.annotation.DrawableRes

/**
 * 反馈弹窗的一项
 */
class FeedbackItem(
    @DrawableRes val icon: Int,
    val title: String?,
    val subTitle: String?,
    val arrowVisible: Boolean = false
)
