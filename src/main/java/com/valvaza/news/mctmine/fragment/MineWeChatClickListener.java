/*
 * Starts WeChat login from the mine screen through ShareAndLoginManager, after posting a page
 * behaviour labelled wechat. Results go to WeChatLoginCallback, which reaches the fragment through
 * this listener. Unlike the Twitter listener, this one requests no progress dialog first.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.y.ShareAndLoginManager;

class MineWeChatClickListener extends ThrottledClickListener {
    final MineFragment fragment;

    MineWeChatClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        BehaviourManager.getInstance().getPageTracker().initData(1, "我的", "wechat");
        BehaviourManager.getInstance().getPageTracker().postBehaviour(fragment.getActivity());
        ShareAndLoginManager.getInstance().login(fragment.getActivity(), ShareAndLoginManager.LoginType.kLoginTypeWeChat, new WeChatLoginCallback(this));
    }
}
