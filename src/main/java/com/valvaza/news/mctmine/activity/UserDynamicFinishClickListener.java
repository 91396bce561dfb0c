/*
 * Closes the user dynamic screen: any click on the attached view calls finish() on the activity.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UserDynamicFinishClickListener implements View.OnClickListener {

    final UserDynamicActivity activity;

    UserDynamicFinishClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
