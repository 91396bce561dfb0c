/*
 * Connects the release button to the activity: when its base listener class dispatches
 * onThrottledClick, it calls ForwardActivity.submitForward.
 */
package com.valvaza.news.mctforward.activity;

import android.view.View;

import com.valvaza.news.mctbase.widget.ThrottledClickListener;

class ForwardClickListener extends ThrottledClickListener {
    final ForwardActivity activity;

    ForwardClickListener(ForwardActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onThrottledClick(View v) {
        activity.submitForward();
    }
}
