/*
 * Touch listener that dims a view to 40% alpha while pressed and restores full alpha on release or
 * cancel. On release it calls onSingleClick only if the finger stayed within one view width and
 * height of the press point. The last click must also be at least 1000 ms back, timed by the
 * shared AppUtils.lastClickTime across every listener. Example: width 100, down at x 10, up at x
 * 120 moves 110, so no click.
 */
package com.valvaza.news.mctbase;

import android.view.MotionEvent;
import android.view.View;

import com.valvaza.news.mctutils.AppUtils;

public abstract class ClickAlphaTouchListener implements View.OnTouchListener {

    private float downX;
    private float downY;
    private int viewWidth;
    private int viewHeight;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                viewWidth = v.getWidth();
                viewHeight = v.getHeight();
                v.setAlpha(0.4f);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
            case MotionEvent.ACTION_UP: {
                v.setAlpha(1f);
                float moveX = event.getX();
                float moveY = event.getY();
                // A move larger than the view's own size counts as a drag, not a click.
                if (Math.abs(moveX - downX) > viewWidth ||
                        Math.abs(moveY - downY) > viewHeight)
                    return true;
                long now = System.currentTimeMillis();
                if (now - AppUtils.lastClickTime < 1000)
                    return true;
                AppUtils.lastClickTime = now;
                onSingleClick(v);
                break;
            }
        }
        // Returning true consumes every event, so the view's own click handling never receives
        // them.
        return true;
    }

    protected abstract void onSingleClick(View v);

}
