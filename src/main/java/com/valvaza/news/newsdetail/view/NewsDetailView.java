/*
 * View contract that a news detail presenter drives. It covers the article content with a flag for
 * whether a next item exists, and the favorite add, cancel and status callbacks. It also covers
 * the read count, the related news list with its loading and error states, and refresh or load
 * failure results.
 */
package com.valvaza.news.newsdetail.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctnews.detail.model.NewsDetailBean;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;

import java.util.List;

public interface NewsDetailView extends BaseView {

    void showNewsDetail(NewsDetailBean bean, boolean hasNextNews);

    void setFavoriteState(boolean hasFavorite);

    void clearRelatedNews();

    void showRelatedNews(List<NewsRelatedBean> relatedBeans);

    void onRefreshComplete();

    void showReadCount(int readCount);

    void showFavoriteSuccess();

    /**
     * 收藏
     */
    void onAddFavoriteSuccess();

    void onAddFavoriteFailed();

    void onCancelFavoriteSuccess();

    void showLoadFailed();

    void onCancelFavoriteFailed();

    void showReadCountError();

    void showRelatedLoading();

    void showRelatedError();
}
