package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mine.presenter.NoticeListPresenter;

/**
 * Retry for notices. It reloads fragment.page, not a fixed first page.
 */
class NoticeRetryClickListener implements View.OnClickListener {
    final NoticeFragment fragment;

    NoticeRetryClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.stateView.showLoading();
        ((NoticeListPresenter) fragment.presenter).loadNoticeList(fragment.page, false);
    }
}
