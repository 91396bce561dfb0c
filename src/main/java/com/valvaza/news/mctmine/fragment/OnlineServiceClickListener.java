/*
 * Opens the online service screen for a logged-in member, or SMS login with pendingAction 20
 * otherwise. Like the notification and settings taps, it first stores mine_guide as true and hides
 * the guide layout. It then posts a behaviour entry and logs a page_feedback event.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;

class OnlineServiceClickListener extends ThrottledClickListener {
    final MineFragment mineFragment;

    OnlineServiceClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onThrottledClick(View v) {
        SharedPrefUtils.saveNoClearBoolean(mineFragment.getActivity(), "mine_guide", true);
        mineFragment.rlayoutGuide.setVisibility(View.GONE);
        BehaviourManager.getInstance().getBehaviour().initData(1,"我的","在线客服");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
        BehaviourTracker.onEvent(mineFragment.getActivity(),"page_feedback");
        // Unlike the other listeners, the login test is positive here, so the logged-in branch
        // comes first.
        if (MemberInfo.isLogin()) {
            mineFragment.openOnlineService();
        } else {
            mineFragment.pendingAction = 20;
            mineFragment.openSmsLogin();
        }
    }
}
