/* Stand-in for SmartSwipe (com.billy.android.swipe), which no registry serves: only the members this app calls. */
package com.billy.android.swipe;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Swipe back for an activity: a rightward drag that starts within the edge (anywhere when the
 * edge size is 0) moves the content with the finger; released past a third of the width, the
 * content slides out and the activity finishes, otherwise it slides back. A drag over a child that
 * can still scroll to the left is left to that child.
 */
public class SwipeConsumer {

    static final int DIRECTION_LEFT = 1;

    private final Activity mActivity;
    private final int mEdgeSize;
    private final int mTouchSlop;
    private int mEnabledDirections;
    private boolean mTracking;
    private boolean mDragging;
    private boolean mSettling;
    private float mDownX;
    private float mDownY;

    SwipeConsumer(Activity activity, int edgeSize, int direction) {
        mActivity = activity;
        mEdgeSize = edgeSize;
        mEnabledDirections = direction;
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    void enableDirection(int direction, boolean enable) {
        if (enable) {
            mEnabledDirections |= direction;
        } else {
            mEnabledDirections &= ~direction;
        }
    }

    /**
     * True while the content follows a finger or slides after it.
     */
    public boolean isSwiping() {
        return mDragging || mSettling;
    }

    boolean onInterceptTouchEvent(ViewGroup wrapper, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mTracking = (mEnabledDirections & DIRECTION_LEFT) != 0 && !mSettling
                        && (mEdgeSize <= 0 || mDownX <= mEdgeSize)
                        && !canScrollLeft(wrapper, (int) mDownX, (int) mDownY);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(ev);
                break;
        }
        return mDragging;
    }

    boolean onTouchEvent(ViewGroup wrapper, MotionEvent ev) {
        View content = wrapper.getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return mTracking;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(ev);
                if (mDragging) {
                    content.setTranslationX(Math.max(0, ev.getX() - mDownX));
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                mSettling = true;
                final boolean close = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && content.getTranslationX() > wrapper.getWidth() / 3f;
                content.animate().translationX(close ? wrapper.getWidth() : 0).setDuration(200)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                mSettling = false;
                                if (close) {
                                    mActivity.finish();
                                    mActivity.overridePendingTransition(0, 0);
                                }
                            }
                        });
                return true;
        }
        return false;
    }

    private void startDragIfMoved(MotionEvent ev) {
        if (!mTracking || mDragging) {
            return;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (dx > mTouchSlop && dx > Math.abs(dy) * 2) {
            mDragging = true;
            mDownX = ev.getX();
        } else if (Math.abs(dy) > mTouchSlop || dx < -mTouchSlop) {
            mTracking = false;
        }
    }

    /**
     * Whether a visible view under (x, y), given in parent's coordinates, can scroll its content
     * to the left (so a rightward drag belongs to it).
     */
    private static boolean canScrollLeft(ViewGroup parent, int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE || x < child.getLeft() || x >= child.getRight()
                    || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            if (child.canScrollHorizontally(-1)) {
                return true;
            }
            if (child instanceof ViewGroup && canScrollLeft((ViewGroup) child,
                    x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY())) {
                return true;
            }
        }
        return false;
    }
}
