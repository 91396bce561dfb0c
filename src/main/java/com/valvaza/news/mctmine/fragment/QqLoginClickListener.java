/*
 * On a throttled click in the mine fragment, sends a QQ behaviour event and then starts a QQ login
 * through QqLoginUtil. The QqLoginCallback it passes reaches back to the fragment through this
 * listener.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.y.a.QqLoginUtil;

class QqLoginClickListener extends ThrottledClickListener {
    final MineFragment fragment;

    QqLoginClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        // BI
        BehaviourManager.getInstance().getMineBehaviour().initData(1, "我的", "qq");
        BehaviourManager.getInstance().getMineBehaviour().postBehaviour(fragment.getActivity());

        QqLoginUtil.login(fragment.getActivity(), new QqLoginCallback(this));
    }
}
