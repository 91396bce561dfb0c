/*
 * Gson TypeToken subclass that captures List<LifeBannerEntity>, so Gson can read a JSON array back
 * as that generic list type.
 */
package com.valvaza.news.mctlife.fragment;

import com.google.gson.reflect.TypeToken;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;

import java.util.List;

class BannerListTypeToken extends TypeToken<List<LifeBannerEntity>> {
    final LifeHomeFragment fragment;

    BannerListTypeToken(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }
}
