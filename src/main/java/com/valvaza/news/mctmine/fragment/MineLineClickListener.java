/*
 * Starts LINE login from the mine screen and records the tap as a page behaviour labelled line.
 * This is a plain click listener, so every tap calls loginWithLine again.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.PhoneNumberUtils;

class MineLineClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineLineClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PhoneNumberUtils.loginWithLine(fragment.activity);
        BehaviourManager.getInstance().getPageTracker().initData(1, "我的", "line");
        BehaviourManager.getInstance().getPageTracker().postBehaviour(fragment.getActivity());
    }
}
