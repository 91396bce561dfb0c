/*
 * Forwards a click to the activity's tvArticleOption through performClick, so that view's own
 * click listener runs as if it had been tapped.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UserDynamicOptionClickListener implements View.OnClickListener {

    final UserDynamicActivity activity;

    UserDynamicOptionClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tvArticleOption.performClick();
    }
}
