/*
 * Callbacks a screen implements so that a presenter can push gallery header data, the comment
 * count, related items and toasts into it. It also declares paired show and hide calls for the
 * loading, empty and network-error states, plus praise and collect state refreshes.
 */
package com.valvaza.news.newsdetail.view2;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;
import com.valvaza.news.mctnews.gallery.bean.NewsGalleryBean;

import java.util.List;

public interface NewsDetailView extends BaseView{

    void showGallery(NewsGalleryBean headData, boolean isCache);

    void showCommentCount(int commentCount);

    void showRelatedNews(List<NewsRelatedBean> News);

    void showToast(String msg);

    void showLoading();
    void hideLoading();

    void showEmptyView();
    void hideEmptyView();

    void showNetworkError();
    void hideNetworkError();

    void showPraiseState();

    void refreshCollectState();
}
