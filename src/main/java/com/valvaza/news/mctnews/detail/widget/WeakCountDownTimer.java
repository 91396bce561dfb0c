/*
 * Counts down, passing the remaining milliseconds to a tick callback and calling a finish callback
 * at the end. Both callbacks are held only through SoftReference, so the timer does not keep them
 * strongly reachable. If the finish callback is gone by then, an EmptyEvent is posted on the
 * default EventBus instead.
 */
package com.valvaza.news.mctnews.detail.widget;

import android.os.CountDownTimer;

import androidx.core.util.Consumer;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;

import com.valvaza.news.event5.EmptyEvent;

public class WeakCountDownTimer<T> extends CountDownTimer {
    private SoftReference<Consumer<T>> finishCallback;
    private SoftReference<Consumer<Long>> tickCallback;
    private long totalTicks;
    private long tickCount;

    public WeakCountDownTimer(Consumer<Long> tickCallback, Consumer<T> finishCallback,
                              long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.finishCallback = new SoftReference<>(finishCallback);
        this.tickCallback = new SoftReference<>(tickCallback);
        // Allows one tick per whole second plus one. For example, 5000 ms gives 6, and ticks
        // beyond that count are ignored.
        this.totalTicks = millisInFuture / 1000 + 1;
    }

    @Override
    public void onFinish() {
        if (null == finishCallback || null == finishCallback.get()) {
            EventBus.getDefault().post(new EmptyEvent());
            return;
        }

        try {
            // The finish consumer always receives null, and any exception it throws is printed and
            // swallowed.
            finishCallback.get().accept(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tickCount++;
        if (tickCount <= totalTicks) {
            if (null == tickCallback || null == tickCallback.get()) {
                return;
            }
            tickCallback.get().accept(millisUntilFinished);
        }
    }
}
