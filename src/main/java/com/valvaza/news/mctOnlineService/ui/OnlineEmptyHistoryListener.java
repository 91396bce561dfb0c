/*
 * Click handler that forwards any click on its view to the chat fragment's emptyHistory method.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;

class OnlineEmptyHistoryListener implements View.OnClickListener {
    final ChatFragment fragment;

    OnlineEmptyHistoryListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.emptyHistory();
    }
}
