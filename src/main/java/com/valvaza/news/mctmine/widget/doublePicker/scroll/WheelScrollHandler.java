/*
 * Carries out wheel actions posted as message codes: 1000 redraws the wheel, 2000 starts a
 * fling-type smooth scroll and 3000 reports the selected item, while other codes are ignored.
 */
package com.valvaza.news.mctmine.widget.doublePicker.scroll;

import android.os.Handler;
import android.os.Message;

import com.valvaza.news.mctmine.widget.doublePicker.WheelView.view.WheelView;

public final class WheelScrollHandler extends Handler {
    private final WheelView wheelView;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it, so
     * messages run on that thread.
     */
    public WheelScrollHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                wheelView.smoothScroll(WheelView.ActionType.FLING);
                break;
            case 3000:
                wheelView.onItemSelected();
                break;
        }
    }

}
