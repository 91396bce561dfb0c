/*
 * Click handler whose only action is to call the live detail activity's exitPage.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

class LiveDetailReloadListener implements View.OnClickListener {

    final VideoLiveDetailActivity activity;

    LiveDetailReloadListener(VideoLiveDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.exitPage();
    }

}
