/*
 * Maps an entrance response to its cards and downloads icons only when the server version is newer
 * than the stored one. It drops type-5 cards when the locale is not Chinese, tags each entrance
 * with its card type, counts the icons and starts one preload per entrance. Callbacks swap each
 * icon URL for a local file and, once the count is reached, store the version and cache the list.
 */
package com.valvaza.news.mvvm.common.data.repository

import androidx.core.util.Consumer

import com.valvaza.news.mvvm.common.data.model.EntranceCard
import com.valvaza.news.mvvm.common.data.model.EntranceRsp

import io.reactivex.functions.Function

import java.util.concurrent.atomic.AtomicInteger

/**
 * 功能入口列表数据整合 icon
 */
class EntranceListMapper(private val repository: LifeRepository) : Function<EntranceRsp, List<EntranceCard>> {

    override fun apply(rsp: EntranceRsp): List<EntranceCard> {
        val list = rsp.data.toMutableList()
        // 如果版本号未变化，则不做处理，返回
        if (rsp.version <= repository.iconEntranceVersion()) {
            // For the same or an older version, the server list comes back as is, with no type
            // filtering and no downloads.
            return list
        }
        val isChinese = repository.cacheManager.isChinese()
        var allIconCount = 0
        //计算需要下载的图片数量
        list.toList().forEach { card ->
            if (card.type == 5&&!isChinese){
                // Removal goes through the snapshot made by toList(), so the live list can shrink
                // without breaking the iteration.
                list.remove(card)
                return@forEach
            }
            card.entrance?.run {
                forEach { en ->
                    if (!en.icon.isNullOrEmpty()) {
                        allIconCount++
                    }
                    //直接记录好本类型
                    en.cardType = card.type
                }
            }
        }
        //图片加载完成的计数
        var taskCount = 0
        //图片的加载名称唯一id
        var iconPosi = AtomicInteger()
        // Names run lifeicon1, lifeicon2 and so on; e.g. two cards with two iconed entrances each
        // give allIconCount 4, and the fourth callback triggers the save.
        list.forEach { card ->
            card.entrance?.forEach { en ->
                //加载一张完成就记录一次已完成的任务数量
                repository.cacheManager.preloadImageRes(
                    en.icon,
                    "lifeicon" + iconPosi.incrementAndGet(),
                    "life_icon_image",
                    object : Consumer<String> {
                        override fun accept(file: String) {
                            en.icon = file
                            taskCount++
                            if (taskCount == allIconCount) {
                                //补标签和Icon任务全部完成，将本地版本号更新到最新、保存数据到本地
                                if (list.isNotEmpty()){
                                    repository.updateIconEntranceVersion(rsp.version)
                                    repository.cacheManager.saveCacheToSP(
                                        "cache_new_life_feed_icon",
                                        list,
                                        true
                                    )
                                }

                            }
                        }
                    })
            }
        }
        // The returned copy shares its entrance objects with list, so icon paths set by later
        // callbacks appear in it too.
        return list.toList()
    }
}
