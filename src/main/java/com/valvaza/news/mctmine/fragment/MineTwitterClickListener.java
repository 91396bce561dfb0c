/*
 * Starts Twitter login from the mine screen through the fragment's thirdPartyLoginHelper. It
 * passes a TwitterLoginCallback that reaches the fragment through this listener's field, and
 * clicks arrive through ThrottledClickListener's onThrottledClick.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;

class MineTwitterClickListener extends ThrottledClickListener {
    final MineFragment fragment;

    MineTwitterClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        // The dialog is requested before login starts; TwitterLoginCallback calls hideLoading2 on
        // both success and error.
        fragment.getProgressDialog();
        BehaviourManager.getInstance().getPageTracker().initData(1, "我的", "twitter");
        BehaviourManager.getInstance().getPageTracker().postBehaviour(fragment.getActivity());
        fragment.thirdPartyLoginHelper.login(new TwitterLoginCallback(this));
    }
}
