/*
 * Hides the small-entrance container on click by setting it to GONE, so it also stops taking
 * layout space.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

class CloseSmallEntranceListener implements View.OnClickListener {
    /**
     * Shared with SmallEntranceImageCallback to reach the activity that owns the entrance views.
     */
    final SmallEntranceImageCallback callback;

    CloseSmallEntranceListener(SmallEntranceImageCallback smallEntranceImageCallback) {
        callback = smallEntranceImageCallback;
    }

    @Override
    public void onClick(View view) {
        callback.activity.mRlSmallEntrance.setVisibility(View.GONE);
    }
}
