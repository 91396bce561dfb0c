/*
 * Keeps a list of live activities in creation order by acting as the application's lifecycle
 * callbacks, so it only fills once registered with the Application. onActivityCreated appends
 * through addActivity and onActivityDestroyed removes through removeActivity, so the last entry is
 * the newest activity still alive. The list is set to null when it empties and rebuilt on the next
 * add. The finish methods close tracked activities and apply exitAnim as each one's exit
 * transition.
 */
package com.valvaza.news.mctbase;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.valvaza.news.mctnews.detail.activity.MainActivity;

import java.util.LinkedList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ActivityStack implements Application.ActivityLifecycleCallbacks {
    /**
     * Ordered oldest to newest. getTopActivity and finishAllExceptMain check it for null before
     * use.
     */
    private List<Activity> activityStack = new LinkedList<>();

    /**
     * Passed as the exit animation to overridePendingTransition after each finish. It is static,
     * so one value serves every instance, and it is 0 until assigned.
     */
    public static int exitAnim;

    /**
     * Example: after A then B are created and B is destroyed, this returns A. With no list, or an
     * empty one, it returns null.
     */
    public Activity getTopActivity() {
        Activity curActivity = null;
        if (activityStack != null && !activityStack.isEmpty())
            curActivity = activityStack.get(activityStack.size() - 1);
        return curActivity;
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public void removeActivity(Activity activity) {
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
        // Dropping the emptied list lets addActivity build a fresh one on the next create.
        if (activityStack.size() == 0) {
            activityStack = null;
        }
    }

    /**
     * Acts only when more than one activity is tracked and the oldest is a MainActivity. It walks
     * from the newest down to index 1, so [Main, A, B] finishes B and then A. Index 0 and any
     * other MainActivity instances stay open.
     */
    public void finishAllExceptMain() {
        if (activityStack != null && activityStack.size() > 1)
            if (activityStack.get(0) instanceof MainActivity) {
                for (int i = activityStack.size() - 1; i > 0; i--) {
                    Activity activity = activityStack.get(i);
                    if (activity != null) {
                        if (activity instanceof MainActivity) {
                            continue;
                        }
                        activity.finish();
                        activity.overridePendingTransition(0, exitAnim);
                    }
                }
            }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new LinkedList<>();
        }
        // The contains check stops a duplicate entry when an activity is added both directly and
        // through onActivityCreated.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Finishes every tracked activity, oldest first, MainActivity included. Call it only while at
     * least one activity is tracked, because the list is null otherwise.
     */
    public void finishAll() {
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
                activity.overridePendingTransition(0, exitAnim);
            }
        }
    }

    /**
     * The remaining callbacks take no part in tracking.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
