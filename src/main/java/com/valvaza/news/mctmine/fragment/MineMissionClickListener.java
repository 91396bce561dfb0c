/*
 * On a throttled tap, sends a logged-out user to SMS login with 21 recorded in pendingAction. For
 * a logged-in user it picks one mission and passes its type to the fragment's handleMissionType.
 * An absent or empty mission list ends the tap without action.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctmine.model.MinePageEntity;
import com.valvaza.news.mctutils.MemberInfo;

class MineMissionClickListener extends ThrottledClickListener {
    final MineFragment fragment;

    MineMissionClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        if (!MemberInfo.isLogin()) {
            fragment.pendingAction = 21;
            fragment.openSmsLogin();
        } else {
            if (fragment.mission == null || fragment.mission.getMissionList() == null
                    || fragment.mission.getMissionList().isEmpty()) {
                return;
            }
            // missionIndex is read as 1-based and clamped. With 3 missions: 5 or 3 gives index 2,
            // 2 gives 1, and 0 or -1 gives 0.
            int index = 0;
            if (fragment.missionIndex >= 0 && fragment.missionIndex >= fragment.mission.getMissionList().size()) {
                index = fragment.mission.getMissionList().size() - 1;
            } else if (fragment.missionIndex > 0) {
                index = fragment.missionIndex - 1;
            }
            MinePageEntity.MissionBean.MissionListBean item = fragment.mission.getMissionList().get(index);
            fragment.handleMissionType(item.getType());
        }
    }
}
