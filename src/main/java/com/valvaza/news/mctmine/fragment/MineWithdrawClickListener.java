/*
 * Opens cash withdrawal from the mine screen, or SMS login when no member is logged in. The
 * behaviour and page_withdraw tracking run before the login check, so both paths record the tap.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctutils.MemberInfo;

class MineWithdrawClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineWithdrawClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BehaviourManager.getInstance().getPageTracker().initData(1, "我的", "提现");
        BehaviourManager.getInstance().getPageTracker().postBehaviour(fragment.getActivity());
        BehaviourTracker.trackPage(fragment.getActivity(), "page_withdraw");
        if (!MemberInfo.isLogin()) {
            // pendingAction gets 7 here, while the wallet listener sets 22, so the two entry
            // points leave different values.
            fragment.pendingAction = 7;
            fragment.openSmsLogin();
        } else {
            fragment.openCashWithdrawal();

        }
    }
}
