/*
 * Watches raw touch movement and, on each move, turns SwipeBackLayout's pull-to-back on or off
 * depending on whether the latest step runs mainly along the layout's drag direction. It reads and
 * writes the layout's lastX/lastY, currentX/currentY and offset fields. A DOWN must come first to
 * seed the previous position.
 */
package com.valvaza.news.mctnews.detail.widget;

import android.view.MotionEvent;
import android.view.View;

class SwipeBackTouchListener implements View.OnTouchListener {

    final SwipeBackLayout layout;

    SwipeBackTouchListener(SwipeBackLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This is never changed, so the event is never consumed here.
        boolean isTouch = false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            layout.lastY = event.getRawY();
            layout.lastX = event.getRawX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 得到当前的坐标
            layout.currentY = event.getRawY();
            layout.currentX = event.getRawX();
            // 得到上次坐标Y值 和 当前Y坐标的绝对值
            layout.offsetY = Math.abs(layout.currentY - layout.lastY);
            // 把当前的Y值赋给lastY 用于下次比较
            layout.lastY = layout.currentY;
            // 得到上次坐标X值 和 当前X坐标的绝对值
            layout.offsetX = Math.abs(layout.currentX - layout.lastX);
            // 把当前的X值赋给lastX 用于下次比较
            layout.lastX = layout.currentX;
            // 根据拖动方向决定是否允许滑动返回
            switch (layout.dragDirectMode) {
                case BOTTOM:
                case TOP:
                    // Vertical modes enable pull-back only when the step moved more in Y than in
                    // X. For example, dx 2 and dy 10 enable it, while equal values disable it.
                    layout.setEnablePullToBack(layout.offsetY > layout.offsetX);
                    break;
                case RIGHT:
                case LEFT:
                    // Horizontal modes need the X step to be strictly larger, so dx 10 and dy 2
                    // enable it.
                    layout.setEnablePullToBack(layout.offsetY < layout.offsetX);
                    break;
                default:
                    break;
            }
        }
        return isTouch;
    }
}
