/*
 * Opens the coin-lottery page from the fragment's mission data for a logged-in user after logging
 * a tracking event. A logged-out user gets SMS login with pendingAction 23.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctutils.MemberInfo;

class MissionLotteryClickListener extends ThrottledClickListener {
    final MineFragment mineFragment;

    MissionLotteryClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onThrottledClick(View v) {
        if (!MemberInfo.isLogin()) {
            mineFragment.pendingAction = 23;
            mineFragment.openSmsLogin();
        } else {
            BehaviourTracker.onEvent(mineFragment.getActivity(), "btn_mission_prizewheel_sub");
            // Without pageEntity the tap is still tracked but opens nothing.
            if (mineFragment.pageEntity != null) {
                LifeItemActivity.startWithTitle(mineFragment.getActivity(), "", mineFragment.pageEntity.getMission().getFunctionEntrance().getCoinLotteryUrl());
            }
        }

    }
}
