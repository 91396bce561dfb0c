/* Stand-in for SmartSwipe (com.billy.android.swipe), which no registry serves: only the members this app calls. */
package com.billy.android.swipe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Gives every activity the filter lets through a swipe-back consumer when it is created.
 */
public class SmartSwipeBack {

    public interface ActivitySwipeBackFilter {
        boolean onFilter(Activity activity);
    }

    /**
     * Swipe back in the given direction (SwipeConsumer.DIRECTION_LEFT) from an edge of edgeSize
     * pixels (0: from anywhere). This stand-in draws no scrim or shadow and does not move the
     * previous activity, so scrimColor, shadowColor, shadowSize and relativeMoveFactor only keep
     * the library's signature.
     */
    public static void activitySlidingBack(Application application, final ActivitySwipeBackFilter filter,
                                           final int edgeSize, int scrimColor, int shadowColor, int shadowSize,
                                           float relativeMoveFactor, final int direction) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (filter == null || filter.onFilter(activity)) {
                    SmartSwipe.wrap(activity).addConsumer(new SwipeConsumer(activity, edgeSize, direction));
                }
            }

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

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
