/*
 * On a throttled tap, opens the coin-mall page from the loaded mine-page data. A logged-out user
 * gets the SMS login instead, with 25 recorded in pendingAction first. A logged-in user whose page
 * data has not loaded gets no response.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctutils.MemberInfo;

class MineCoinMallClickListener extends ThrottledClickListener {
    final MineFragment fragment;

    MineCoinMallClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        if (!MemberInfo.isLogin()) {
            fragment.pendingAction = 25;
            fragment.openSmsLogin();
        } else {
            if (fragment.pageEntity == null) {
                return;
            }
            // The page opens with an empty title and the URL taken from the page data's function
            // entrances.
            LifeItemActivity.startWithTitle(fragment.getActivity(), "", fragment.pageEntity.getMission().getFunctionEntrance().getCoinMallUrl());
        }
    }
}
