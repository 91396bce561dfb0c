/*
 * Drives the notifications screen: it pages through user messages, likes a comment and loads a
 * video's detail, and each request goes to a subscriber that updates the NotificationView. The
 * page counter is shared with NotificationListSubscriber, which lowers it when a next-page request
 * fails.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.model.NotificationLikeBean;
import com.valvaza.news.mctmine.view.NotificationView;

import io.reactivex.Observable;

public class NotificationPresenter extends BasePresenter<NotificationView> {
    int page = 1; // 从第一页开始请求
    /**
     * Every message request asks for this many items, and no shown code changes it.
     */
    private int pageSize = 15;

    public NotificationPresenter(NotificationView view) {
        super(view);
    }

    public void loadNotifications(boolean isRefresh) {
        // The page is read when this is called, so refresh() and loadMore() must set it before
        // calling.
        subscribe(RetrofitManager.getInstance().getMineApi().getUserMessage(page, pageSize),
                new NotificationListSubscriber(this, isRefresh));
    }

    public void refresh() {
        // This resets the page, so it requests the first page.
        page = 1;
        loadNotifications(false);
    }

    public void loadMore() {
        // The increment happens before the request, so from page 1 the next loadMore() asks for
        // page 2.
        page++;
        loadNotifications(true);
    }

    public void likeComment(int id) {
        Observable<BaseBean<NotificationLikeBean>> like = RetrofitManager.getInstance().getMineApi().getLike(id);
        // The progress dialog opens before the request is subscribed, and LikeSubscriber hides it
        // on every outcome.
        view.getProgressDialog();
        subscribeRequest(like, new LikeSubscriber(this));
    }

    public void loadVideoDetail(long newsId, String videoId) {
        // The video id is not sent. It travels in the subscriber and is handed back to the view
        // with the result.
        subscribe(RetrofitManager.getInstance().getMineApi().getVideoDetail(newsId),
                new VideoDetailSubscriber(this, videoId));
    }
}
