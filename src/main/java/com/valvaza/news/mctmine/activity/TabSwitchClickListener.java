/*
 * Switches the UserDynamicActivity pager to its second page, index 1, whatever page is showing.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class TabSwitchClickListener implements View.OnClickListener {
    final UserDynamicActivity activity;

    TabSwitchClickListener(UserDynamicActivity activityParam) {
        activity = activityParam;
    }


    @Override
    public void onClick(View view) {
        activity.vpContent.setCurrentItem(1);
    }

}
