/*
 * Fetches one notice by id and hands the reply to NoticeDetailSubscriber, which updates the
 * NoticeDetailView given to the constructor.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.NoticeDetailView;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailView> {
    public NoticeDetailPresenter(NoticeDetailView view) {
        super(view);
    }

    public void loadNoticeDetail(long id) {
        subscribe(RetrofitManager.getInstance().getMineJavaApi().getNoticeDetail(id),
                new NoticeDetailSubscriber(this));
    }
}
