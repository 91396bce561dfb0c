/*
 * Forwards a click to the life option view with performClick, so that view's own handler runs.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UserDynamicLifeOptionClickListener implements View.OnClickListener {
    final UserDynamicActivity activity;

    UserDynamicLifeOptionClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.tvLifeOption.performClick();
    }
}
