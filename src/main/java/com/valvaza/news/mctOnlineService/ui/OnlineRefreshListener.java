/*
 * Pull-to-refresh listener that schedules OnlineLoadMoreRunnable to run 600 ms after each refresh
 * gesture.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class OnlineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChatFragment fragment;

    OnlineRefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // new Handler() binds to the looper of the calling thread, so the load runs on that same
        // thread.
        new Handler().postDelayed(new OnlineLoadMoreRunnable(this), 600);
    }
}
