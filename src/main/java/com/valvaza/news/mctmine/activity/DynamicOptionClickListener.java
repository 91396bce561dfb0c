/*
 * Passes a click on to the activity's tvDynamicOption by performing a click on it, so that view's
 * own listener does the work.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class DynamicOptionClickListener implements View.OnClickListener {
    final UserDynamicActivity activity;

    DynamicOptionClickListener(UserDynamicActivity activityParam) {
        activity = activityParam;
    }


    @Override
    public void onClick(View activityParam) {
        activity.tvDynamicOption.performClick();
    }
}
