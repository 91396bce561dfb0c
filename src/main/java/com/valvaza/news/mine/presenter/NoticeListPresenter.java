/*
 * Requests one page of notices with a fixed page size of 10. The caller tracks the page number,
 * and the flag is passed through unchanged to NoticeListSubscriber.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.NoticeListView;

public class NoticeListPresenter extends BasePresenter<NoticeListView> {
    public NoticeListPresenter(NoticeListView view) {
        super(view);
    }

    public void loadNoticeList(int page, boolean isRefresh) {
        subscribe(RetrofitManager.getInstance().getMineJavaApi().getNoticeList(page, 10),
                new NoticeListSubscriber(this, isRefresh));
    }
}
