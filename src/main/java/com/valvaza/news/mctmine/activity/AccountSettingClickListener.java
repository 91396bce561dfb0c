/*
 * Handles the account-settings entry on the system settings page. It records a behaviour event and
 * a tracking event, then opens account settings for a logged-in member or starts SMS login
 * otherwise.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctutils.MemberInfo;

class AccountSettingClickListener extends ThrottledClickListener {

    final SystemSettingActivity activity;

    AccountSettingClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的", "账号设置");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        BehaviourTracker.trackEvent(activity, "page_account");
        if (!MemberInfo.isLoggedIn()) {
            // Set before login starts. The profile entry uses 2, so this value of 3 marks account
            // settings as the requested target.
            activity.pendingAction = 3;
            activity.openSmsLogin();
        } else {
            activity.openAccountSettings();
        }
    }

}
