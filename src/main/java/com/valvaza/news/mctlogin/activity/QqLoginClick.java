/*
 * Throttled click that reports a QQ click event and then starts QQ login. Its QqLoginCallback
 * reaches the login activity back through this listener's activity field.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.y.a.QqLoginUtil;

class QqLoginClick extends ThrottledClickListener {
    final LoginActivity activity;

    QqLoginClick(LoginActivity activity){
        this.activity=activity;
    }

    @Override
    public void onThrottledClick(View v) {
        BehaviourManager.getInstance().getEventBehaviour().initData(1, "我的", "qq");
        BehaviourManager.getInstance().getEventBehaviour().postBehaviour(this.activity);
        QqLoginUtil.login(activity, new QqLoginCallback(QqLoginClick.this));
    }
}
