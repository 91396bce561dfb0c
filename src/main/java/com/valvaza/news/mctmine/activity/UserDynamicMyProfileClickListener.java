/*
 * On a single click, records the btn_userfeed_myprofile event through BehaviourTracker and then
 * starts MyProfileActivity from the user dynamic activity. Tracking happens before the launch.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;

class UserDynamicMyProfileClickListener extends ClickAlphaTouchListener {

    final UserDynamicActivity activity;

    UserDynamicMyProfileClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        BehaviourTracker.track(activity, "btn_userfeed_myprofile");
        Intent intent = new Intent(activity, MyProfileActivity.class);
        activity.startActivity(intent);
    }
}
