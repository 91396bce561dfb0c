/*
 * Deletes favorites and loads a page of life favorites. Each observable from the mine Java API
 * goes to the base presenter with an observer that reports back to this presenter's view.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.model.DeleteFavoriteBean;
import com.valvaza.news.mctmine.model.LifeFavoriteEntity;
import com.valvaza.news.mctmine.view.LifeFavoriteView;

import io.reactivex.Observable;

import java.util.List;

/**
 * life favorite  Presenter
 */
public class FavoritePresenter extends BasePresenter<LifeFavoriteView> {
    public FavoritePresenter(LifeFavoriteView view) {
        super(view);
    }

    //删除收藏
    public void deleteFavorites(List<DeleteFavoriteBean> dataBean) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineJavaApi().deleteFavorite(dataBean);
        subscribe(observable, new DeleteFavoriteSubscriber2(this));
    }

    public void loadLifeFavorites(int page, int position) {
        Observable<BaseBean<LifeFavoriteEntity>> observable = RetrofitManager.getInstance()
                .getMineJavaApi().getUserLifeFavorite(position, 20);
        // The view receives the page before the request is subscribed, so this happens even when
        // the request later fails.
        view.showFavoriteCount(page);
        subscribeQuietly(observable, new LifeFavoriteSubscriber(this, page));
    }

}
