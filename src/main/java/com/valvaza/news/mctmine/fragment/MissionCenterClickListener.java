/*
 * Handles a throttled tap on the mission-center entry of MineFragment. It records a behaviour with
 * fixed page labels and a tracking event. It then opens the task center for a logged-in member, or
 * sets pendingAction to 18 on the fragment and starts SMS login.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctutils.MemberInfo;

class MissionCenterClickListener extends ThrottledClickListener {
    final MineFragment fragment;

    MissionCenterClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // com.valvaza.news.mctbase.widget.ThrottledClickListener
    public void onThrottledClick(View view) {
        // The behaviour is filled with its labels before postBehaviour is called with the hosting
        // activity.
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的", "任务中心");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(this.fragment.getActivity());
        BehaviourTracker.onEvent(this.fragment.getActivity(), "page_missioncenter");
        if (!MemberInfo.isLogin()) {
            // 未登录时记下待执行的操作，登录后再打开任务中心
            this.fragment.pendingAction = 18;
            this.fragment.openSmsLogin();
        } else {
            this.fragment.openTaskCenter();
        }
    }
}
