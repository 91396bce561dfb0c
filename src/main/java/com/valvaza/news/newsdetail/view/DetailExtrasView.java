/*
 * View contract for the extra parts of a news detail screen. It covers loading and retry states,
 * scrolling, favorite status, the bottom bar, the top banner and the unlock prompt. It also covers
 * promotional blocks: a life banner, a pushed article, a small entrance and a festival packet.
 */
package com.valvaza.news.newsdetail.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctmine.model.PushArticle;
import com.valvaza.news.mctnews.detail.model.MainSmallEntrance;
import com.valvaza.news.mctnews.detail.model.WaterFestivalPacketBean;

public interface DetailExtrasView extends BaseView {

    void scrollToPosition(int position);

    void hideLoadingView();

    void showLoadingView();

    boolean isFavorited();

    void refreshTopBanner();

    void showUnlockArticle();

    void hideBottomBar();

    void showLifeBanner(LifeBannerEntity data);

    void showPushArticle(PushArticle article);

    void showSmallEntrance(MainSmallEntrance entity);

    void showFestivalPacket(WaterFestivalPacketBean festPacket, boolean isOpen, boolean isFinished, boolean isHidePacket);

    void showRetryView();
}
