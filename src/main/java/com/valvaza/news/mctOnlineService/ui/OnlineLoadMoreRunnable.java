/*
 * Delayed pull-to-refresh task that loads the page of messages before the oldest one shown and
 * updates the fragment's paging flags. It stops the refresh spinner on every path except when the
 * activity is gone or finishing.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.widget.Toast;

import com.hyphenate.chat.Message;
import com.valvaza.news.R;

import java.util.List;

class OnlineLoadMoreRunnable implements Runnable {
    final OnlineRefreshListener refresher;

    OnlineLoadMoreRunnable(OnlineRefreshListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {

        // 防止activity已经执行退出方法，
        if (refresher.fragment.getActivity() == null || refresher.fragment.getActivity().isFinishing()) {
            return;
        }

        // Loads only when the list is at its top, no load is marked in progress and earlier pages
        // are still expected. Otherwise it shows the no-more-messages toast.
        if (refresher.fragment.messageList.getFirstVisiblePosition() == 0 && !refresher.fragment.loadingMore && refresher.fragment.hasMoreMessages) {
            List<Message> messages = null;
            try {
                // Pages backwards from the id of the adapter's first item, asking for pageSize
                // messages. Any exception here, including one from reading that first item, stops
                // the spinner and returns early.
                messages = refresher.fragment.chatManager.loadMessages(refresher.fragment.messageAdapter.getItem(0).messageId(),
                        refresher.fragment.pageSize);
            } catch (Exception e) {
                //异步任务，防止界面销毁
                refresher.fragment.swipeRefresh.setRefreshing(false);
                return;
            }
            if (messages != null && messages.size() > 0) {
                // Moves to the index of the last loaded message; for example, 20 loaded messages
                // give position 19.
                refresher.fragment.messageAdapter.scrollToPosition(messages.size() - 1);
                // A short page marks the start of history: with pageSize 20, loading 7 messages
                // clears hasMoreMessages.
                if (messages.size() != refresher.fragment.pageSize)
                    refresher.fragment.hasMoreMessages = false;
            } else {
                // An empty or null result also ends paging, so later pulls only show the toast.
                refresher.fragment.hasMoreMessages = false;
            }
            refresher.fragment.loadingMore = false;
        } else {
            Toast.makeText(refresher.fragment.getActivity(), refresher.fragment.getResources().getString(R.string.no_more_messages),
                    Toast.LENGTH_SHORT).show();
        }

        refresher.fragment.swipeRefresh.setRefreshing(false);
    }
}
