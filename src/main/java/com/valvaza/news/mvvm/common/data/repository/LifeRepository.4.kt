package com.valvaza.news.mvvm.common.data.repository

import com.almin.arch.repository.Repository

/**
 * Only the built-in entrance configuration is held here, and it sits in the companion, so reading
 * it needs no LifeRepository instance.
 */
class LifeRepository : Repository() {

    /**
     * The default below is a raw string, so escapes are not processed and the tab indentation is
     * plain JSON whitespace. A '$' added to it would start a Kotlin string template, so that
     * character must be written as ${'$'}. Because it is a const val, the text is inlined at every
     * use site. The top level holds "version" (1) and a "data" array of five groups whose "type"
     * runs from 1 to 5. The first group has no "name", and only groups 2 and 3 carry a group-level
     * "link". Within "entrance", every entry of "type" 1 has a "link", "pageType" 2 and
     * "nativeRedirect" 0. Every entry of "type" 2 has no "link", "pageType" 3 and a non-zero
     * "nativeRedirect". The "icon" values are text naming drawables, not resource ids, and the
     * "Yellow Page" entries have no "icon" key at all, so a reader of this text meets entries
     * without it. "newsType" and "newsId" are null in every entry. Keep these pairings when adding
     * entries, since each entry here follows them.
     */
    companion object {
        /**
         * Built-in default entrance icon configuration, as JSON.
         */
        const val ICON_VERSION_DEFAULT_US = """{
	"version": 1,
	"data": [{
		"type": 1,
		"entrance": [{
			"icon": "R.drawable.ic_phone_replenishing",
			"title": "Top-Up",
			"link": "http://portal.example:818/rechargeIndex",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_merchants",
			"title": "Merchant",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 24,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_newsfeed",
			"title": "Newsfeed",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 2,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_book_bus",
			"title": "Ticket",
			"link": "https://tickets.example",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_disclosure",
			"title": "Disclosure",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 25,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_translation_entrance",
			"title": "Translate",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 1,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_exchange_rate",
			"title": "Rate",
			"link": "http://portal.example:818/rate",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_help_entrance",
			"title": "Help",
			"link": "http://portal.example:818/askHelpIndex",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]

	}, {
		"name": "Local Merchant",
		"type": 2,
		"entrance": [{
			"icon": "R.drawable.ic_food_entrance",
			"title": "Food",
			"link": "http://portal.example:818/typesList/1?headerText=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_entertainment_entrance",
			"title": "Entertainment",
			"link": "http://portal.example:818/typesList/2?headerText=2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_shopping_entrance",
			"title": "Shopping",
			"link": "http://portal.example:818/typesList/4?headerText=4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_fitness",
			"title": "Exercise",
			"link": "http://portal.example:818/typesList/5?headerText=5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_travel_entrance",
			"title": "Travel",
			"link": "http://portal.example:818/typesList/3?headerText=3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_medical_entrance",
			"title": "Treatment",
			"link": "http://portal.example:818/typesList/6?headerText=6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_education_entrance",
			"title": "Education",
			"link": "http://portal.example:818/typesList/7?headerText=7",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_service_entrance",
			"title": "Service",
			"link": "http://portal.example:818/typesList/8?headerText=8",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}],
		"link": "http://portal.example:818/merchantIndex?indexType=1"
	}, {
		"name": "Real Estate",
		"type": 3,
		"entrance": [{
			"icon": "R.drawable.ic_bridal_chamber",
			"title": "New House",
			"link": "http://portal.example:818/houseTypesList/2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_resold_apartment",
			"title": "Used House",
			"link": "http://portal.example:818/houseTypesList/1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_rent_house",
			"title": "Rent",
			"link": "http://portal.example:818/houseTypesList/3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_office_buildings",
			"title": "Office",
			"link": "http://portal.example:818/houseTypesList/4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_workshop_entrance",
			"title": "Factory",
			"link": "http://portal.example:818/houseTypesList/5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_warehouse_entrance",
			"title": "Warehouse",
			"link": "http://portal.example:818/houseTypesList/6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_shops_entrance",
			"title": "Shop",
			"link": "http://portal.example:818/houseTypesList/7",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_land_entrance",
			"title": "Land",
			"link": "http://portal.example:818/houseTypesList/8",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}],
		"link": "http://portal.example:818/houseIndex?indexType=1"
	}, {
		"name": "Other",
		"type": 4,
		"entrance": [{
			"icon": "R.drawable.ic_convenience_service",
			"title": "Convenience",
			"link": "http://portal.example:818/convenientIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_trading_entrance",
			"title": "Trade",
			"link": "http://portal.example:818/liveshopIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_preferential",
			"title": "Discount",
			"link": "http://portal.example:818/discountsIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_recruitment",
			"title": "Job",
			"link": "http://portal.example:818/recruitIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]
	}, {
		"name": "Yellow Page",
		"type": 5,
		"entrance": [{
			"title": "Emergency Call",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Government",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Business",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "School",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Airlines",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Hospital",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]
	}]
}"""
    }
}
