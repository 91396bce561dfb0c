/*
 * Presenter bound to a NewsBaseView that adds nothing beyond what BasePresenter provides.
 */
package com.valvaza.news.gallery.presenter;

import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.newsdetail.view2.NewsBaseView;

public class GalleryDetailPresenter extends BasePresenter<NewsBaseView> {

    public GalleryDetailPresenter(NewsBaseView view) {
        super(view);
    }
}
