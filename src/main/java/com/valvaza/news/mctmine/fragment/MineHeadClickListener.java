/*
 * Reacts to actions in the mine page header. One callback opens SMS login and sends a behaviour
 * event. The other opens the user's dynamics when logged in; when not logged in, it records
 * pending action 5 and opens SMS login.
 */
package com.valvaza.news.mctmine.fragment;

import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.widget.MineHeadLayout;
import com.valvaza.news.mctutils.MemberInfo;

class MineHeadClickListener implements MineHeadLayout.MineHeadListener {
    final MineFragment fragment;

    MineHeadClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginModeSelected() {
        LoginActivity.startSmsLogin(fragment.getContext());
        // BI
        BehaviourManager.getInstance().getMineBehaviour().initData(1, "我的", "手机");
        BehaviourManager.getInstance().getMineBehaviour().postBehaviour(fragment.getActivity());
    }

    @Override
    public void onLoginModeCleared() {
        if (!MemberInfo.isLogin()) {
            // Set before openSmsLogin, so the fragment holds action 5 while the login is under
            // way.
            fragment.pendingAction = 5;
            fragment.openSmsLogin();
        } else {
            fragment.openUserDynamic();
        }
    }
}
