/*
 * Handles a throttled tap on the sign-in control. It records a behaviour entry and the
 * btn_mission_checkin_sub tracking event, then asks the presenter to sign the pending task.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;

class SignInClickListener extends ThrottledClickListener {
    final TaskCenterActivity activity;

    SignInClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的/任务中心", "签到拿金币");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        BehaviourTracker.trackEvent(activity, "btn_mission_checkin_sub");
        // Tracking runs even when no task is pending. Only the sign request depends on
        // pendingTask, because it needs that task's id.
        if (activity.pendingTask != null)
            activity.presenter.signTask(activity.pendingTask.getId());
    }
}
