/*
 * On click, calls the activity's loadUserInfo to load the user info again; the reload listener
 * does the same.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UserDynamicRefreshClickListener implements View.OnClickListener {

    final UserDynamicActivity activity;

    UserDynamicRefreshClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadUserInfo();
    }
}
