package com.valvaza.news.newsdetail.gallery.view;

import com.valvaza.news.newsdetail.view2.NewsDetailView;

/**
 * Screen contract of the news gallery: the detail contract plus the favorite, read count and
 * related-news answers of NewsGalleryPresenter.
 */
public interface GalleryView extends NewsDetailView {

    void showFavoriteSuccess();

    void onAddFavoriteSuccess();

    void onAddFavoriteFailed();

    void onCancelFavoriteSuccess();

    void onCancelFavoriteFailed();

    void showReadCountError();

    void showRelatedError();
}
