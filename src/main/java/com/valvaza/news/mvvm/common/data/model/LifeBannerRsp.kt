package com.valvaza.news.mvvm.common.data.model

import com.valvaza.news.mctlife.entity.LifeBannerEntity

/**
 * 生活页头部 banner 列表
 */
class LifeBannerRsp(val data: List<LifeBannerEntity>)
