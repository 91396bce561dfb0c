/*
 * Posted to the UI thread by BannerImageCacheTask after its last banner; it shows those banners
 * through displayBanners with true.
 */
package com.valvaza.news.mctlife.fragment;

class ReloadTask implements Runnable {
    final BannerImageCacheTask task;

    ReloadTask(BannerImageCacheTask bannerImageCacheTask) {
        this.task = bannerImageCacheTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.task.fragment.displayBanners(this.task.banners, true);
    }
}
