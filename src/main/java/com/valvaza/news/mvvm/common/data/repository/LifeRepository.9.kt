package com.valvaza.news.mvvm.common.data.repository

import app.rx.base.BaseRepository
import app.rx.scheduler.SchedulersProvider
import com.valvaza.news.mctutils.AppMarketChecker
import com.valvaza.news.mctutils.JsonUtils
import com.valvaza.news.mvvm.common.data.model.EntranceCard
import com.valvaza.news.mvvm.common.data.model.EntranceRsp
import com.valvaza.news.mvvm.common.data.network.api.LifeApiService
import com.valvaza.news.mvvm.common.manager.CacheManager
import io.reactivex.Single

/**
 * schedulersProvider is a plain constructor parameter, not a property. Method bodies therefore
 * cannot see it directly, and the schedulersProvider used in entranceIconCache is reached through
 * BaseRepository.
 */
class LifeRepository(private val lifeApi: LifeApiService,
                     private val cacheManager: CacheManager,
                     schedulersProvider: SchedulersProvider) : BaseRepository(schedulersProvider) {

    /**生活页入口图标：优先读取缓存，缓存为空时按语言和渠道解析内置配置*/
    fun entranceIconCache(): Single<List<EntranceCard>> {
        // The emitted value is never read. It only gives map a place to run, so the text
        // selection, cache read and parsing happen on the io scheduler given by subscribeOn. The
        // result, or any exception thrown in the lambda, is then delivered on the main thread.
        return Single.just("")
                .map<List<EntranceCard>> {
                    // This is the default text. It stays in place when isChinese() holds with a
                    // channel other than "tencent" or "baidu", or when no language flag holds and
                    // the channel is also neither of those. Every variant has the same layout:
                    // "data" holds cards of type 1 to 5 in that order. Only the type 2 and type 3
                    // cards carry a card-level "link", the type 1 card has no "name", and type 5
                    // entries have no "icon". "icon" holds the resource name as plain text, not a
                    // compiled resource id. Entries of type 1 carry a "link" with pageType 2 and
                    // nativeRedirect 0. Entries of type 2 carry no link, use pageType 3 and a
                    // non-zero nativeRedirect.
                    var json = "{\t\n" +
                            "\t\"version\": 1,\n" +
                            "\t\"data\":[\n" +
                            "\t\t{\t\n" +
                            "\t\t\t\"type\": 1,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                            "\t\t\t\t\t\"title\": \"手机充值\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                            "\t\t\t\t\t\"title\": \"商家入驻\",\n" +
                            "\t\t\t\t\t\"type\":2,\n" +
                            "\t\t\t\t\t\"pageType\":3,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":24,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                            "\t\t\t\t\t\"title\": \"动态\",\n" +
                            "\t\t\t\t\t\"type\":2,\n" +
                            "\t\t\t\t\t\"pageType\":3,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":2,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                            "\t\t\t\t\t\"title\": \"订车票\",\n" +
                            "\t\t\t\t\t\"link\": \"https://tickets.example\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                            "\t\t\t\t\t\"title\": \"爆料\",\n" +
                            "\t\t\t\t\t\"type\":2,\n" +
                            "\t\t\t\t\t\"pageType\":3,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":25,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"柬文翻译\",\n" +
                            "\t\t\t\t\t\"type\":2,\n" +
                            "\t\t\t\t\t\"pageType\":3,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":1,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                            "\t\t\t\t\t\"title\": \"本地汇率\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"求助\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\t\n" +
                            "\t\t\t]\n" +
                            "\t\t\t\n" +
                            "\t\t},\n" +
                            "\t\t{   \n" +
                            "\t\t\t\"name\": \"本地商家\",\n" +
                            "\t\t\t\"type\": 2,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"美食\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"娱乐\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"购物\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                            "\t\t\t\t\t\"title\": \"健身\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"旅行\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"医疗\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"教育\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"服务\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\t\n" +
                            "\t\t\t],\n" +
                            "\t\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                            "\t\t},\n" +
                            "\t\t{\t\n" +
                            "\t\t\t\"name\": \"房地产\",\n" +
                            "\t\t\t\"type\": 3,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                            "\t\t\t\t\t\"title\": \"新房\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                            "\t\t\t\t\t\"title\": \"二手房\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                            "\t\t\t\t\t\"title\": \"租房\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                            "\t\t\t\t\t\"title\": \"写字楼\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"厂房\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"仓库\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"商铺\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"土地\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\t\t\n" +
                            "\t\t\t],\n" +
                            "\t\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                            "\t\t},\n" +
                            "\t\t{\n" +
                            "\t\t\t\"name\":\"其他\",\n" +
                            "\t\t\t\"type\": 4,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                            "\t\t\t\t\t\"title\": \"便民服务\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"交易买卖\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                            "\t\t\t\t\t\"title\": \"商家优惠\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_recruitment\",\n" +
                            "\t\t\t\t\t\"title\": \"招聘\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/recruitIndex?indexType=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\n" +
                            "\t\t\t]\n" +
                            "\t\t},\n" +
                            "\t\t{\n" +
                            "\t\t\t\"name\": \"城市黄页\",\n" +
                            "\t\t\t\"type\": 5,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"title\": \"应急电话\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"title\": \"政府\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"title\": \"商户\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"title\": \"学校\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},{\n" +
                            "\t\t\t\t\t\"title\": \"航空公司\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},{\n" +
                            "\t\t\t\t\t\"title\": \"医院\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\n" +
                            "\t\t\t]\n" +
                            "\t\t}\n" +
                            "\t]\n" +
                            "}\t"
                    // 腾讯、百度渠道的配置不含招聘入口
                    if (cacheManager.isChinese()) {
                        // The language checks run in a fixed order: Chinese, then English, then
                        // Cambodia, then none. If more than one flag were true, the first match
                        // wins. The channel string is compared exactly, so any other spelling or
                        // case falls through to the text with the recruitment entry.
                        if (AppMarketChecker.channel() == "tencent" || AppMarketChecker.channel() == "baidu") {
                            // This text matches the default except that the "其他" card (type 4) has
                            // 3 entries instead of 4. The entry with icon ic_recruitment and link
                            // recruitIndex is left out, which gives 33 entries instead of 34
                            // across the 5 cards.
                            json = "{\t\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\":[\n" +
                                    "\t\t{\t\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\t\t\"title\": \"手机充值\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\t\t\"title\": \"商家入驻\",\n" +
                                    "\t\t\t\t\t\"type\":2,\n" +
                                    "\t\t\t\t\t\"pageType\":3,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":24,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\t\t\"title\": \"动态\",\n" +
                                    "\t\t\t\t\t\"type\":2,\n" +
                                    "\t\t\t\t\t\"pageType\":3,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":2,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\t\t\"title\": \"订车票\",\n" +
                                    "\t\t\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\t\t\"title\": \"爆料\",\n" +
                                    "\t\t\t\t\t\"type\":2,\n" +
                                    "\t\t\t\t\t\"pageType\":3,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":25,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"柬文翻译\",\n" +
                                    "\t\t\t\t\t\"type\":2,\n" +
                                    "\t\t\t\t\t\"pageType\":3,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":1,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\t\t\"title\": \"本地汇率\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"求助\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\t\n" +
                                    "\t\t\t]\n" +
                                    "\t\t\t\n" +
                                    "\t\t},\n" +
                                    "\t\t{   \n" +
                                    "\t\t\t\"name\": \"本地商家\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"美食\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"娱乐\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"购物\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\t\t\"title\": \"健身\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"旅行\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"医疗\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"教育\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"服务\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\t\n" +
                                    "\t\t\t],\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t\t},\n" +
                                    "\t\t{\t\n" +
                                    "\t\t\t\"name\": \"房地产\",\n" +
                                    "\t\t\t\"type\": 3,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\t\t\"title\": \"新房\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\t\t\"title\": \"二手房\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\t\t\"title\": \"租房\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\t\t\"title\": \"写字楼\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"厂房\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"仓库\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"商铺\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"土地\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\t\t\n" +
                                    "\t\t\t],\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t\t},\n" +
                                    "\t\t{\n" +
                                    "\t\t\t\"name\":\"其他\",\n" +
                                    "\t\t\t\"type\": 4,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\t\t\"title\": \"便民服务\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"交易买卖\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\t\t\"title\": \"商家优惠\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\t\t\t]\n" +
                                    "\t\t},\n" +
                                    "\t\t{\n" +
                                    "\t\t\t\"name\": \"城市黄页\",\n" +
                                    "\t\t\t\"type\": 5,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"title\": \"应急电话\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"title\": \"政府\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"title\": \"商户\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"title\": \"学校\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},{\n" +
                                    "\t\t\t\t\t\"title\": \"航空公司\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},{\n" +
                                    "\t\t\t\t\t\"title\": \"医院\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\n" +
                                    "\t\t\t]\n" +
                                    "\t\t}\n" +
                                    "\t]\n" +
                                    "}\t"

                        }
                    } else if (cacheManager.isEnglish()) {
                        // The arrangement here is the reverse of the Chinese branch. The text with
                        // the recruitment entry sits in the if (channel is neither "tencent" nor
                        // "baidu"), and the text without it sits in the else. Both English texts
                        // include a type 5 card, but the loop below always removes it because
                        // isChinese() is false on this path.
                        if (AppMarketChecker.channel() != "tencent" && AppMarketChecker.channel() != "baidu") {
                            // This holds 34 entries: the same links, icons and numeric fields in
                            // the same order as the Chinese default, with English titles and card
                            // names.
                            json = "{\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\": [{\n" +
                                    "\t\t\"type\": 1,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\"title\": \"Top-Up\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\"title\": \"Merchant\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 24,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\"title\": \"Newsfeed\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 2,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\"title\": \"Ticket\",\n" +
                                    "\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\"title\": \"Disclosure\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 25,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\"title\": \"Translate\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 1,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\"title\": \"Rate\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\"title\": \"Help\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Local Merchant\",\n" +
                                    "\t\t\"type\": 2,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\"title\": \"Food\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\"title\": \"Entertainment\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\"title\": \"Shopping\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\"title\": \"Exercise\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\"title\": \"Travel\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\"title\": \"Treatment\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\"title\": \"Education\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\"title\": \"Service\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Real Estate\",\n" +
                                    "\t\t\"type\": 3,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\"title\": \"New House\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\"title\": \"Used House\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\"title\": \"Rent\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\"title\": \"Office\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\"title\": \"Factory\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\"title\": \"Warehouse\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\"title\": \"Shop\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\"title\": \"Land\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Other\",\n" +
                                    "\t\t\"type\": 4,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\"title\": \"Convenience\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\"title\": \"Trade\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\"title\": \"Discount\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_recruitment\",\n" +
                                    "\t\t\t\"title\": \"Job\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/recruitIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Yellow Page\",\n" +
                                    "\t\t\"type\": 5,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"title\": \"Emergency Call\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Government\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Business\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"School\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Airlines\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Hospital\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}]\n" +
                                    "}"
                        } else {
                            // This is identical to the English text above except that the type 4
                            // card stops after the discount entry. The "Job" entry is left out, so
                            // the group has 3 entries.
                            json = "{\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\": [{\n" +
                                    "\t\t\"type\": 1,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\"title\": \"Top-Up\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\"title\": \"Merchant\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 24,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\"title\": \"Newsfeed\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 2,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\"title\": \"Ticket\",\n" +
                                    "\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\"title\": \"Disclosure\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 25,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\"title\": \"Translate\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 1,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\"title\": \"Rate\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\"title\": \"Help\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Local Merchant\",\n" +
                                    "\t\t\"type\": 2,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\"title\": \"Food\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\"title\": \"Entertainment\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\"title\": \"Shopping\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\"title\": \"Exercise\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\"title\": \"Travel\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\"title\": \"Treatment\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\"title\": \"Education\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\"title\": \"Service\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Real Estate\",\n" +
                                    "\t\t\"type\": 3,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\"title\": \"New House\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\"title\": \"Used House\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\"title\": \"Rent\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\"title\": \"Office\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\"title\": \"Factory\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\"title\": \"Warehouse\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\"title\": \"Shop\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\"title\": \"Land\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Other\",\n" +
                                    "\t\t\"type\": 4,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\"title\": \"Convenience\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\"title\": \"Trade\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\"title\": \"Discount\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Yellow Page\",\n" +
                                    "\t\t\"type\": 5,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"title\": \"Emergency Call\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Government\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Business\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"School\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Airlines\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Hospital\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}]\n" +
                                    "}"
                        }
                    } else if (cacheManager.isCambodia()) {
                        // This branch has the same structure as the English one: the recruitment
                        // entry appears only when the channel is neither "tencent" nor "baidu".
                        // Only titles and card names differ from the English texts. Links, types,
                        // pageType and nativeRedirect values must stay in step with the other
                        // variants.
                        if (AppMarketChecker.channel() != "tencent" && AppMarketChecker.channel() != "baidu") {
                            // This holds 34 entries with the same links, icons and numeric fields
                            // as the Chinese default. Titles and card names are in Khmer script.
                            json = "{\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\": [{\n" +
                                    "\t\t\"type\": 1,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\"title\": \"បញ្ចូលលុយ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\"title\": \"ផ្សាយហាង\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 24,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\"title\": \"ញូវហ្វីត\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 2,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\"title\": \"កក់សំបុត្រ\",\n" +
                                    "\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\"title\": \"ផ្ដល់ព័ត៌មាន\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 25,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\"title\": \"បកប្រែ\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 1,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\"title\": \"អត្រាប្រាក់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\"title\": \"រកជំនួយ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"ហាងក្រុងស្រុក\",\n" +
                                    "\t\t\"type\": 2,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\"title\": \"អាហារឆ្ងាញ់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\"title\": \"កម្សាន្ដ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\"title\": \"ដើរផ្សារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\"title\": \"ហាត់ប្រាណ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\"title\": \"ទេសចរណ៍\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\"title\": \"ព្យាបាល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\"title\": \"អប់រំ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\"title\": \"សេវាកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"អចលនទ្រព្យ\",\n" +
                                    "\t\t\"type\": 3,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\"title\": \"គេហដ្ឋានថ្មី\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\"title\": \"ផ្ទះធ្លាប់នៅ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\"title\": \"ផ្ទះជួល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\"title\": \"អាគារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\"title\": \"រោងចក្រ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\"title\": \"ឃ្លាំង\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\"title\": \"ហាង\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\"title\": \"ដីធ្លី\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"ផ្សេងៗ\",\n" +
                                    "\t\t\"type\": 4,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\"title\": \"បំរើសេវាកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\"title\": \"ជំនួញ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\"title\": \"បញ្ចុះតម្លៃ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_recruitment\",\n" +
                                    "\t\t\t\"title\": \"ការងារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/recruitIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"យ៉េឡូផេក\",\n" +
                                    "\t\t\"type\": 5,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"title\": \"លេខទំនាក់ទំនងបន្ទាន់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"រដ្ឋាភិបាល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ហាងពាណិជ្ជកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"សាលារៀន\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ក្រុមហ៊ុនអាកាសចរណ៍\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ពេទ្យ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}]\n" +
                                    "}"
                        } else {
                            // This is the Khmer text without the recruitment entry. The type 4
                            // card ends after the discount entry.
                            json = "{\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\": [{\n" +
                                    "\t\t\"type\": 1,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\"title\": \"បញ្ចូលលុយ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\"title\": \"ផ្សាយហាង\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 24,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\"title\": \"ញូវហ្វីត\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 2,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\"title\": \"កក់សំបុត្រ\",\n" +
                                    "\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\"title\": \"ផ្ដល់ព័ត៌មាន\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 25,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\"title\": \"បកប្រែ\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 1,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\"title\": \"អត្រាប្រាក់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\"title\": \"រកជំនួយ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"ហាងក្រុងស្រុក\",\n" +
                                    "\t\t\"type\": 2,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\"title\": \"អាហារឆ្ងាញ់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\"title\": \"កម្សាន្ដ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\"title\": \"ដើរផ្សារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\"title\": \"ហាត់ប្រាណ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\"title\": \"ទេសចរណ៍\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\"title\": \"ព្យាបាល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\"title\": \"អប់រំ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\"title\": \"សេវាកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"អចលនទ្រព្យ\",\n" +
                                    "\t\t\"type\": 3,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\"title\": \"គេហដ្ឋានថ្មី\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\"title\": \"ផ្ទះធ្លាប់នៅ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\"title\": \"ផ្ទះជួល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\"title\": \"អាគារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\"title\": \"រោងចក្រ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\"title\": \"ឃ្លាំង\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\"title\": \"ហាង\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\"title\": \"ដីធ្លី\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"ផ្សេងៗ\",\n" +
                                    "\t\t\"type\": 4,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\"title\": \"បំរើសេវាកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\"title\": \"ជំនួញ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\"title\": \"បញ្ចុះតម្លៃ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"យ៉េឡូផេក\",\n" +
                                    "\t\t\"type\": 5,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"title\": \"លេខទំនាក់ទំនងបន្ទាន់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"រដ្ឋាភិបាល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ហាងពាណិជ្ជកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"សាលារៀន\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ក្រុមហ៊ុនអាកាសចរណ៍\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ពេទ្យ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}]\n" +
                                    "}"
                        }
                    } else if (AppMarketChecker.channel() == "tencent" || AppMarketChecker.channel() == "baidu") {
                        // This branch is reached only when none of isChinese, isEnglish or
                        // isCambodia holds. It uses the Chinese titles without the recruitment
                        // entry. Because chinese is false below, the type 5 card is removed, which
                        // leaves 4 cards and 27 entries.
                        json = "{\t\n" +
                                "\t\"version\": 1,\n" +
                                "\t\"data\":[\n" +
                                "\t\t{\t\n" +
                                "\t\t\t\"type\": 1,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                "\t\t\t\t\t\"title\": \"手机充值\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                "\t\t\t\t\t\"title\": \"商家入驻\",\n" +
                                "\t\t\t\t\t\"type\":2,\n" +
                                "\t\t\t\t\t\"pageType\":3,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":24,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                "\t\t\t\t\t\"title\": \"动态\",\n" +
                                "\t\t\t\t\t\"type\":2,\n" +
                                "\t\t\t\t\t\"pageType\":3,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":2,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                "\t\t\t\t\t\"title\": \"订车票\",\n" +
                                "\t\t\t\t\t\"link\": \"https://tickets.example\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                "\t\t\t\t\t\"title\": \"爆料\",\n" +
                                "\t\t\t\t\t\"type\":2,\n" +
                                "\t\t\t\t\t\"pageType\":3,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":25,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"柬文翻译\",\n" +
                                "\t\t\t\t\t\"type\":2,\n" +
                                "\t\t\t\t\t\"pageType\":3,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":1,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                "\t\t\t\t\t\"title\": \"本地汇率\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"求助\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\t\n" +
                                "\t\t\t]\n" +
                                "\t\t\t\n" +
                                "\t\t},\n" +
                                "\t\t{   \n" +
                                "\t\t\t\"name\": \"本地商家\",\n" +
                                "\t\t\t\"type\": 2,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"美食\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"娱乐\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"购物\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                "\t\t\t\t\t\"title\": \"健身\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"旅行\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"医疗\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"教育\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"服务\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\t\n" +
                                "\t\t\t],\n" +
                                "\t\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                "\t\t},\n" +
                                "\t\t{\t\n" +
                                "\t\t\t\"name\": \"房地产\",\n" +
                                "\t\t\t\"type\": 3,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                "\t\t\t\t\t\"title\": \"新房\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                "\t\t\t\t\t\"title\": \"二手房\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                "\t\t\t\t\t\"title\": \"租房\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                "\t\t\t\t\t\"title\": \"写字楼\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"厂房\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"仓库\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"商铺\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"土地\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\t\t\n" +
                                "\t\t\t],\n" +
                                "\t\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                "\t\t},\n" +
                                "\t\t{\n" +
                                "\t\t\t\"name\":\"其他\",\n" +
                                "\t\t\t\"type\": 4,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                "\t\t\t\t\t\"title\": \"便民服务\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"交易买卖\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                "\t\t\t\t\t\"title\": \"商家优惠\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\t\t\t]\n" +
                                "\t\t},\n" +
                                "\t\t{\n" +
                                "\t\t\t\"name\": \"城市黄页\",\n" +
                                "\t\t\t\"type\": 5,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"title\": \"应急电话\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"title\": \"政府\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"title\": \"商户\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"title\": \"学校\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},{\n" +
                                "\t\t\t\t\t\"title\": \"航空公司\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},{\n" +
                                "\t\t\t\t\t\"title\": \"医院\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\n" +
                                "\t\t\t]\n" +
                                "\t\t}\n" +
                                "\t]\n" +
                                "}\t"
                    }

                    // The cache is read only after json has been chosen, but json is used only
                    // when this read gives null or an empty list. The cast is unchecked: a null
                    // result stays null and counts as empty, while an object that is not a List
                    // throws inside map and reaches the subscriber as onError. Nothing in this
                    // method writes to "cache_new_life_feed_icon", so whatever fills it must store
                    // a list of EntranceCard.
                    val cacheList = cacheManager.getCacheFromSP("cache_new_life_feed_icon", EntranceCard::class.java, List::class.java, true) as MutableList<EntranceCard>?

                    if (cacheList.isNullOrEmpty()) {

                        // Only "data" is read from the parsed response; "version" is not checked
                        // here. toMutableList builds a new list, so removing cards below leaves
                        // the parsed response untouched. A JSON syntax error in the selected text
                        // makes JsonUtils fail inside map and ends the Single with an error rather
                        // than an empty list.
                        val dataJson = JsonUtils.fromJsonClass(json, EntranceRsp::class.java).data
                                .toMutableList()

                        // The language is read once before the loop, so every card is filtered
                        // against the same answer. With none of the language flags set, this is
                        // false, so the Chinese fallback texts also lose their type 5 card.
                        val chinese = cacheManager.isChinese()

                        val iter = dataJson.iterator()

                        // Card order in the result follows the array order in the selected text,
                        // which is type 1, 2, 3, 4, and then 5 when it is kept.
                        while (iter.hasNext()) {
                            var next: EntranceCard
                            next = iter.next()
                            // 非中文时移除城市黄页
                            if (next.type== 5 && !chinese) {
                               // Removing through the iterator is what lets the list shrink while
                               // it is being walked; calling dataJson.remove inside the loop would
                               // throw ConcurrentModificationException. For English with the
                               // recruitment entry: 5 cards with 8+8+8+4+6 = 34 entries become 4
                               // cards with 28 entries. Without the recruitment entry the result
                               // is 27.
                               iter.remove()
                               // The skip keeps a removed card from having its entries stamped
                               // with cardType 5.
                               continue
                            }


                            // A card whose "entrance" is missing or null is kept in the list but
                            // has nothing stamped. Every card in the built-in texts has an
                            // entrance array.
                            next.entrance?.run {
                                for (item in this) {
                                    // Each entry gets a copy of its parent card's type so the
                                    // entry alone tells which group it came from. For example, the
                                    // food entry inside the card with type 2 gets cardType 2, and
                                    // the merchants entry inside the card with type 1 gets
                                    // cardType 1. The entry's own "type" field (1 for link
                                    // entries, 2 for nativeRedirect entries) is separate and keeps
                                    // its value.
                                    item.cardType = next.type
                                }
                            }
                        }

                        // This branch returns the filtered copy with cardType set on every kept
                        // entry. It is never null, though it could be empty if the text's "data"
                        // array held only a type 5 card.
                        dataJson
                    } else {
                        // A non-empty cache is returned exactly as stored. The yellow-pages filter
                        // and the cardType stamping below do not run on this path, so the cached
                        // cards must already carry cardType. They win even if the language or
                        // channel has changed since they were written.
                        cacheList
                    }
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
    }

}
