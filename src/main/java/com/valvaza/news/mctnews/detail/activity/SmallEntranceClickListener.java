/*
 * Opens LifeItemActivity with the small entrance's URL when its image is tapped.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import com.valvaza.news.mctlife.activity.LifeItemActivity;

class SmallEntranceClickListener implements View.OnClickListener {
    final SmallEntranceImageCallback callback;

    SmallEntranceClickListener(SmallEntranceImageCallback smallEntranceImageCallback) {
        callback = smallEntranceImageCallback;
    }

    @Override
    public void onClick(View view) {
        LifeItemActivity.start2(callback.activity, callback.entrance.getUrl());
    }
}
