/*
 * Starts a Facebook login from the mine fragment on a throttled click. It first sends a behaviour
 * event, then calls FacebookLoginUtil with the host activity's callback manager and a
 * FacebookLoginCallback that reaches back to the fragment through this listener.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.facebook.login.LoginManager;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.y.a.FacebookLoginUtil;

class FacebookLoginClickListener extends ThrottledClickListener {
    final MineFragment fragment;

    FacebookLoginClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        // Logs out of any current Facebook session first, so each tap begins a new login.
        LoginManager.getInstance().logOut();

        // The cast requires the fragment to be hosted by MainActivity, which supplies
        // getCallbackManager; any other host throws ClassCastException.
        MainActivity activity = (MainActivity) fragment.getActivity();

        // BI
        BehaviourManager.getInstance().getMineBehaviour().initData(1, "我的", "facebook");
        BehaviourManager.getInstance().getMineBehaviour().postBehaviour(fragment.getActivity());

        FacebookLoginUtil.login(
                activity,
                activity.getCallbackManager(),
                new FacebookLoginCallback(this)
        );
    }
}
