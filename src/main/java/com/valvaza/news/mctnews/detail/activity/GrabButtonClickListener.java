/*
 * Handles a throttled tap on MainActivity's grab button. It marks the mine fragment ready and
 * posts an event behaviour with a fixed label, then asks the presenter to reload the water
 * festival with false and true. Finally it opens LifeItemActivity at festivalUrl.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.activity.LifeItemActivity;

class GrabButtonClickListener extends ThrottledClickListener {

    final MainActivity activity;

    GrabButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        activity.mineFragment.setReady(true);
        BehaviourManager.getInstance().getEventBehaviour().initData(1, "", "抢按钮倒计时");
        BehaviourManager.getInstance().getEventBehaviour().postBehaviour(activity);
        activity.presenter.loadWaterFestival( false, true);
        LifeItemActivity.start2(activity, activity.festivalUrl);
    }

}
