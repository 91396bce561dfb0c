/*
 * Finishes the activity on click, so onDestroy then posts and saves any channel changes.
 */
package com.valvaza.news.mctchannel.activity;

import android.view.View;

class ClickCloseListener implements View.OnClickListener {
    final ChannelActivity activity;

    ClickCloseListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
