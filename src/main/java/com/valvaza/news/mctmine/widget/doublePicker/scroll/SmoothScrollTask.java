/*
 * Runs repeatedly on a timer to animate a wheel fling. Each run moves the wheel's total scroll
 * offset by a step taken from a decaying velocity, then posts message 1000 to the wheel's handler
 * so it redraws. When the speed falls to 20 or below, the task stops scrolling and posts 2000,
 * which the handler turns into a settling smooth scroll. In non-looping mode it also holds the
 * offset at the first and last items.
 */
package com.valvaza.news.mctmine.widget.doublePicker.scroll;

import com.valvaza.news.mctmine.widget.doublePicker.WheelView.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

    private final WheelView wheelView;
    private final float initialVelocity;
    /**
     * Current speed; Integer.MAX_VALUE marks that no run has yet taken over the initial velocity.
     */
    private float velocity;

    public SmoothScrollTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        this.velocity = Integer.MAX_VALUE;
    }

    public final void run() {
        float MAX_SPEED = 2000.0F;
        // The first run limits the fling speed to plus or minus 2000, so a fling of 3500 starts at
        // 2000 while one of -500 stays -500.
        if (this.velocity == Integer.MAX_VALUE) {
            if (Math.abs(this.initialVelocity) > MAX_SPEED) {
                this.velocity = (this.initialVelocity > 0.0F) ? MAX_SPEED : -MAX_SPEED;
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        if (Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
            this.wheelView.stopScrolling();
            this.wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            // The step is the speed divided by 100 and truncated, so a speed of 2000 moves the
            // offset by 20; a positive speed lowers the offset.
            int step = (int) (this.velocity / 100.0F);
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - step);

            if (!this.wheelView.isLoop()) {
                float itemHeight = this.wheelView.getItemHeight();
                // Offsets at which the first and last item are reached, measured from
                // initPosition; for example, initPosition 2, 10 items and height 50 give -100 and
                // 350.
                float minScroll = (-(float) this.wheelView.getInitPosition()) * itemHeight;
                float maxScroll = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                double edge = itemHeight * 0.25D;

                // Within a quarter item of an end, that bound becomes the offset before this step,
                // so any further movement toward that end is caught by the clamp below.
                if ((double) this.wheelView.getTotalScrollY() - edge < (double) minScroll) {
                    minScroll = (float) this.wheelView.getTotalScrollY() + (float) step;
                } else if ((double) this.wheelView.getTotalScrollY() + edge > (double) maxScroll) {
                    maxScroll = (float) this.wheelView.getTotalScrollY() + (float) step;
                }

                // A clamp sets the speed to plus or minus 40, which the decay below cuts to 20, so
                // the next run stops and settles.
                if (this.wheelView.getTotalScrollY() <= minScroll) {
                    this.velocity = 40.0F;
                    this.wheelView.setTotalScrollY((int) minScroll);
                } else if (this.wheelView.getTotalScrollY() >= maxScroll) {
                    this.wheelView.setTotalScrollY((int) maxScroll);
                    this.velocity = -40.0F;
                }
            }

            // The speed moves 20 closer to zero on each run; starting from 2000, it takes 99
            // moving runs to reach 20.
            if (this.velocity < 0.0F) {
                this.velocity += 20.0F;
            } else {
                this.velocity -= 20.0F;
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
        }
    }

}
