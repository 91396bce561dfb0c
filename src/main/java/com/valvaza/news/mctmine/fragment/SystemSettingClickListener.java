/*
 * Opens SystemSettingActivity from MineFragment with no login check. Before that it records
 * mine_guide as seen and hides the guide layout. It also posts a behaviour entry and logs
 * page_settings, the same steps the notification and online-service taps take.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctmine.activity.SystemSettingActivity;
import com.valvaza.news.mctutils.SharedPrefUtils;

class SystemSettingClickListener extends ThrottledClickListener {
    final MineFragment mineFragment;

    SystemSettingClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onThrottledClick(View v) {
        SharedPrefUtils.saveNoClearBoolean(mineFragment.getActivity(), "mine_guide", true);
        mineFragment.rlayoutGuide.setVisibility(View.GONE);
        BehaviourManager.getInstance().getBehaviour().initData(1,"我的","系统设置");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
        BehaviourTracker.onEvent(mineFragment.getActivity(),"page_settings");
        // Launched through the fragment's startActivity, which requires the fragment to be
        // attached to a host.
        mineFragment.startActivity(new Intent(mineFragment.getContext(), SystemSettingActivity.class));
    }
}
