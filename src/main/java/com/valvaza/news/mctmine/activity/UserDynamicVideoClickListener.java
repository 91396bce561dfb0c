/*
 * Forwards a click to the video option view with performClick, reusing that view's click handler.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UserDynamicVideoClickListener implements View.OnClickListener {
    final UserDynamicActivity activity;

    UserDynamicVideoClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.tvVideoOption.performClick();
    }
}
