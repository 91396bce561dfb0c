/*
 * Handles the my-profile entry on the system settings page. It records a behaviour event and a
 * tracking event, then opens the profile for a logged-in member or starts SMS login otherwise.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctutils.MemberInfo;

class MyProfileEntryClickListener extends ThrottledClickListener {

    final SystemSettingActivity activity;

    MyProfileEntryClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的", "我的资料");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        BehaviourTracker.trackEvent(activity, "page_myprofile");
        if (!MemberInfo.isLoggedIn()) {
            // Stored before login starts. 2 marks the profile as the target, as 3 does for account
            // settings.
            activity.pendingAction = 2;
            activity.openSmsLogin();
        } else {
            activity.openMyProfile();
        }
    }

}
