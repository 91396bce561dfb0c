/*
 * Closes the UserTagActivity on click, with no other action.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UserTagCloseClickListener implements View.OnClickListener {
    final UserTagActivity activity;

    UserTagCloseClickListener(UserTagActivity activityParam) {
        activity=activityParam;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
