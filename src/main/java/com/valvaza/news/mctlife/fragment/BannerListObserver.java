/*
 * Observes the banner list: an empty list makes the fragment clear its banner cache, and any other
 * list is passed to refreshBanners.
 */
package com.valvaza.news.mctlife.fragment;

import androidx.lifecycle.Observer;

import com.valvaza.news.mctlife.entity.LifeBannerEntity;

import java.util.List;

class BannerListObserver implements Observer<List<LifeBannerEntity>> {
    final LifeHomeFragment fragment;

    BannerListObserver(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<LifeBannerEntity> list) {
        // The list must not be null, because isEmpty is called on it directly.
        if (list.isEmpty()) {
            this.fragment.clearBannerCache();
        } else {
            this.fragment.refreshBanners(list);
        }
    }
}
