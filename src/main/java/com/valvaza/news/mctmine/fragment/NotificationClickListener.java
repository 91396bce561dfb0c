/*
 * Opens notifications from MineFragment. The tap first marks mine_guide as seen in no-clear
 * storage and hides the guide layout, then posts a behaviour entry and a tracking event.
 * Logged-out users go to SMS login with pendingAction 4. Logged-in users get the message badge
 * cleared before the notification screen opens.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;

class NotificationClickListener extends ThrottledClickListener {
    final MineFragment mineFragment;
    NotificationClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }
    @Override
    public void onThrottledClick(View v) {
        // Saved before the login check, so the guide flag is written whichever branch runs below.
        SharedPrefUtils.saveNoClearBoolean(mineFragment.getActivity(), "mine_guide", true);
        mineFragment.rlayoutGuide.setVisibility(View.GONE);

        BehaviourManager.getInstance().getBehaviour().initData(1,"我的","消息通知");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
        BehaviourTracker.onEvent(mineFragment.getActivity(),"page_notification");
        if (!MemberInfo.isLogin()) {
            mineFragment.pendingAction = 4;
            mineFragment.openSmsLogin();
        } else {
            // The badge is cleared only on the logged-in path; the login path leaves it as it is.
            mineFragment.clearMessageBadge();
            mineFragment.openNotification();
        }
    }
}
