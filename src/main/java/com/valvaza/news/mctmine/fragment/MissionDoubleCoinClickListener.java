/*
 * Opens the coin-double page from the fragment's mission data in a LifeItemActivity with an empty
 * title. A logged-out user is sent to SMS login with pendingAction 24 instead.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctutils.MemberInfo;

class MissionDoubleCoinClickListener extends ThrottledClickListener {
    final MineFragment mineFragment;

    MissionDoubleCoinClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onThrottledClick(View v) {
        if (!MemberInfo.isLogin()) {
            mineFragment.pendingAction = 24;
            mineFragment.openSmsLogin();
        } else {
            // Nothing opens until pageEntity is set; the URL comes from its mission function
            // entrance.
            if (mineFragment.pageEntity != null) {
                LifeItemActivity.startWithTitle(mineFragment.getActivity(), "", mineFragment.pageEntity.getMission().getFunctionEntrance().getCoinDoubleUrl());
            }
        }
    }
}
