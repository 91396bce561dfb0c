/*
 * Issues dynamic-feed requests and praise, like and collect actions, each paired with an observer
 * that reports back to DynamicView. The time-based lists call getDynamicList with 1 and a time,
 * and the typed list calls it with 2 and a type. Only praiseNews and cancelPraiseNews are guarded
 * by isRequesting. The flag is set before subscribing and cleared by their observers, so a second
 * call while one is pending is dropped. likeDynamic and collectDynamic have no guard.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.channel.view2.DynamicView;

public class DynamicPresenter extends BasePresenter<DynamicView> {
 /**
  * Package-private so that PraiseNewsObserver and CancelPraiseObserver can reset it. While it
  * stays true, both praise calls return without doing anything.
  */
 boolean isRequesting = false;
    public DynamicPresenter(DynamicView v) {
        super(v);
    }

    /**
     * Uses the same endpoint as loadDynamicPage, but the results go to showTopDynamics.
     */
    public void loadMoreDynamic(int time) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getDynamicList(1, time),
                new DynamicTopObserver(this));
    }

    public void loadFirstDynamic() {
        // A time of 0 requests the first page.
        subscribe(RetrofitManager.getInstance().getNewsApi().getDynamicList(1, 0),
                new DynamicFirstPageObserver(this));
    }
    public void loadDynamicPage(boolean isRefresh, int time) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getDynamicList(1, time),
                new DynamicPageObserver(this,isRefresh));
    }

    public void praiseNews(long newsId, int position) {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        subscribeAction(RetrofitManager.getInstance().getMineApi().praiseNewsDetail(newsId, 2),
                new PraiseNewsObserver(this,position));
    }

    public void loadDynamicByType(int type) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getDynamicList(2, type),
                new DynamicTypeObserver(this,type));
    }

    public void likeDynamic(long id, int likeType, boolean isLike, int type, int position) {
        // likeType is not sent to the server; the observer keeps it for the like task it posts on
        // success.
        subscribeAction(RetrofitManager.getInstance().getMineJavaApi().doLike(id, isLike,type),
                new DynamicLikeObserver(this, isLike,position,id,likeType));
    }

    public void cancelPraiseNews(long newsId, int position) {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        subscribeAction(RetrofitManager.getInstance().getMineApi().cancelPraise(newsId, 2),
                new CancelPraiseObserver(this,position));
    }

    public void collectDynamic(int id, boolean isCollect) {
        subscribeAction(RetrofitManager.getInstance().getMineJavaApi().collectDynamic(5, id, isCollect),
                new DynamicCollectObserver(this, isCollect));
    }
}
