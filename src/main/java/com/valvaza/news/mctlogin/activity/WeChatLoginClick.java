/*
 * Throttled click that reports a WeChat click event and starts a WeChat login through
 * ShareAndLoginManager. Its WeChatLoginListener reaches the login activity back through this
 * click's activity field.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.y.ShareAndLoginManager;

class WeChatLoginClick extends ThrottledClickListener {
    final LoginActivity activity;

    WeChatLoginClick(LoginActivity activity){
        this.activity=activity;
    }

    @Override
    public void onThrottledClick(View v) {
        BehaviourManager.getInstance().getEventBehaviour().initData(1, "我的", "wechat");
        BehaviourManager.getInstance().getEventBehaviour().postBehaviour(this.activity);
        ShareAndLoginManager.getInstance().login(activity, ShareAndLoginManager.LoginType.kLoginTypeWeChat, new WeChatLoginListener(this));
    }
}
