/*
 * Any click calls the activity's loadUserInfo so the user info is loaded again; the listener keeps
 * only its activity reference.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UserDynamicReloadClickListener implements View.OnClickListener {

    final UserDynamicActivity activity;

    UserDynamicReloadClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadUserInfo();
    }
}
