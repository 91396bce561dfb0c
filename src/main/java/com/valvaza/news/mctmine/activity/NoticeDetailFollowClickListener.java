/*
 * On click, has the activity's presenter load the notice detail again for the noticeId stored on
 * the activity.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mine.presenter.NoticeDetailPresenter;

class NoticeDetailFollowClickListener implements View.OnClickListener {

    final NoticeDetailActivity activity;

    NoticeDetailFollowClickListener(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.loadNoticeDetail(activity.noticeId);
    }
}
