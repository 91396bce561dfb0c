/* Stand-in for SmartSwipe (com.billy.android.swipe), which no registry serves: only the members this app calls. */
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a content view and hands its touches to the swipe consumers added to it.
 */
public class SmartSwipeWrapper extends FrameLayout {

    private final List<SwipeConsumer> mConsumers = new ArrayList<>();

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    void addConsumer(SwipeConsumer consumer) {
        mConsumers.add(consumer);
    }

    public List<SwipeConsumer> getAllConsumers() {
        return mConsumers;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        for (SwipeConsumer consumer : mConsumers) {
            if (consumer.onInterceptTouchEvent(this, ev)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        for (SwipeConsumer consumer : mConsumers) {
            if (consumer.onTouchEvent(this, ev)) {
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
