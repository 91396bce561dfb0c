/*
 * Opens the wallet exchange page from the mine screen, or SMS login first when no member is logged
 * in. The behaviour and page_wallet tracking run before the login check, so both paths record the
 * tap.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctutils.MemberInfo;

class MineWalletClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineWalletClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BehaviourManager.getInstance().getPageTracker().initData(1, "我的", "钱包");
        BehaviourManager.getInstance().getPageTracker().postBehaviour(fragment.getActivity());
        BehaviourTracker.trackPage(fragment.getActivity(), "page_wallet");
        if (!MemberInfo.isLogin()) {
            // Stores 22 in pendingAction before opening login; the withdraw listener stores 7
            // instead.
            fragment.pendingAction = 22;
            fragment.openSmsLogin();
        } else {
            fragment.openExchangeMoney();
        }
    }
}
