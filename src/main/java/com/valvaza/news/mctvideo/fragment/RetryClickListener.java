/*
 * Retry click handler that makes the owning VideoFragment run loadData again.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final VideoFragment fragment;

    RetryClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadData();
    }
}
