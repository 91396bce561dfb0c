/*
 * Drives the home screen's extra widgets: each load method starts one network call and hands the
 * result to its own callback class, which updates the DetailExtrasView. The festivalPacket and
 * cacheManager fields are shared with those callbacks. loadNoviceInfo leads into loadWaterFestival
 * through NoviceInfoCallback, and loadPushArticle runs at most once per calendar day because
 * PushArticleCallback writes the last-show timestamp. detachView clears the stored packet.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.koin.KoinHolder;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctnews.detail.model.PacketListBean;
import com.valvaza.news.mctnews.detail.model.WaterFestivalPacketBean;
import com.valvaza.news.mvvm.common.manager.CacheManager;
import com.valvaza.news.newsdetail.view.DetailExtrasView;

import org.joda.time.DateTime;

public class HomePresenter extends BasePresenter<DetailExtrasView> {

    private PacketListBean packetList = null;
    /**
     * Written by FestivalPacketCallback; null until a successful response, and reset to null on
     * detach.
     */
    WaterFestivalPacketBean festivalPacket = null;
    /**
     * Resolved once from the Koin holder when the presenter is built; PushArticleCallback uses it
     * for image preloading and the timestamp preference.
     */
    CacheManager cacheManager = KoinHolder.INSTANCE.resolve(CacheManager.class);

    public HomePresenter(DetailExtrasView view) {
        super(view);
    }

    /**
     * Compares calendar days, not elapsed hours: a last show at 23:00 yesterday with now at 00:10
     * gives true, while a show at 08:00 today gives false until midnight. A stored 0 means never
     * shown.
     */
    private boolean shouldShowPushArticle()
    {
        long showtime = cacheManager.getSp().getLong("push_article_last_show_time", 0L, false);
        if(showtime == 0)
        {
            return true;
        }
        else {
            DateTime lastShowTime = new DateTime(showtime);
            DateTime now = new DateTime();
            return lastShowTime.withTimeAtStartOfDay().isBefore(now.withTimeAtStartOfDay());
        }
    }

    public void loadPushArticle()
    {
        // When the check fails, no request is made and the view gets no push-article call at all.
        if(shouldShowPushArticle())
        {
            load(RetrofitManager.getInstance().getMineJavaApi().getPushArticle(), new PushArticleCallback(this));
        }
    }

    public void loadLiveList(){
        load(RetrofitManager.getInstance().getVideoApi().getLiveList(),  new LiveListCallback(this));
    }

    public void loadNoviceInfo() {

        // A favorited view skips the novice request, and with it the loadWaterFestival call that
        // NoviceInfoCallback would otherwise trigger.
        if (view.isFavorited()) {
            return;
        }
        load(RetrofitManager.getInstance().getMineJavaApi().getNoviceInfo2(), new NoviceInfoCallback(this));
    }

    public void loadRefreshTipCount(){
        load(RetrofitManager.getInstance().getNewsApi().getRefreshTipCount(), new RefreshTipCallback(this));
    }

    public void loadSmallEntrance()
    {
        load(RetrofitManager.getInstance().getMainApi().getMainSamllEntrance(), new SmallEntranceCallback(this));
    }

    public void loadWaterFestival(boolean autoOpen, boolean forceShow) {
        // The endpoint is built from the configured activity base URL plus a fixed path on every
        // call.
        final String url = UrlManager.getInstance().getActivityUrl() + "/festival/get_red_packet_timer";
        request(RetrofitManager.getInstance().getMainApi().getWaterFestivalPacket(url), new FestivalPacketCallback(this, autoOpen, forceShow));
    }

    public void showFestivalPacket(boolean forceShow) {
        // With no stored packet, or without forcing, the bottom bar is hidden; the loading view is
        // shown only when a packet exists and forceShow is true.
        if (festivalPacket == null || !forceShow) {
            view.hideBottomBar();
        } else {
            view.showLoadingView();
        }
    }

    @Override
    public void detachView()
    {
        // Cleared before the parent detaches so a later attach cannot reuse a packet from the
        // previous view.
        festivalPacket = null;
        super.detachView();
    }

}
