/* Stand-in for SmartSwipe (com.billy.android.swipe), which no registry serves: only the members this app calls. */
package com.billy.android.swipe;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps an activity's window content in a SmartSwipeWrapper and finds that wrapper again.
 */
public class SmartSwipe {

    /**
     * Puts the decor view's content into a SmartSwipeWrapper, once per activity.
     */
    static SmartSwipeWrapper wrap(Activity activity) {
        SmartSwipeWrapper wrapper = peekWrapperFor(activity);
        if (wrapper != null) {
            return wrapper;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View content = decorView.getChildAt(0);
        wrapper = new SmartSwipeWrapper(activity);
        decorView.removeView(content);
        wrapper.addView(content);
        decorView.addView(wrapper, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }

    /**
     * The activity's wrapper, or null when it has none.
     */
    public static SmartSwipeWrapper peekWrapperFor(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView instanceof ViewGroup && ((ViewGroup) decorView).getChildCount() > 0) {
            View child = ((ViewGroup) decorView).getChildAt(0);
            if (child instanceof SmartSwipeWrapper) {
                return (SmartSwipeWrapper) child;
            }
        }
        return null;
    }

    /**
     * Turns the swipe in the given direction (SwipeConsumer.DIRECTION_LEFT...) on or off for all
     * consumers of the activity's wrapper; nothing happens when it has none.
     */
    public static void switchDirectionEnable(Activity activity, boolean enable, int direction) {
        SmartSwipeWrapper wrapper = peekWrapperFor(activity);
        if (wrapper != null) {
            for (SwipeConsumer consumer : wrapper.getAllConsumers()) {
                consumer.enableDirection(direction, enable);
            }
        }
    }

    public static int dp2px(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
