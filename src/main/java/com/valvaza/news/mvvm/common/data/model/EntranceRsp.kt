package com.valvaza.news.mvvm.common.data.model

/**
 * 生活页入口配置; a higher version replaces the stored one.
 */
class EntranceRsp(
    val version: Int,
    val data: List<EntranceCard>
)
