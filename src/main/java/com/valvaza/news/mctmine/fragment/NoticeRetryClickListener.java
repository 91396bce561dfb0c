/*
 * Retries the notice list from the error view: it shows loading, then reloads the fragment's
 * current page with false as the second argument.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;


class NoticeRetryClickListener implements View.OnClickListener {
    final NoticeFragment fragment;

    NoticeRetryClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.stateView.showLoading();
        fragment.presenter.loadNoticeList(fragment.page, false);
    }
}
