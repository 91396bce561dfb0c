/*
 * Click handler for the four tiles of a LifeImageTextLayout. It ignores rapid repeat taps and
 * passes the tapped tile to the layout's click listener as a position from 1 to 4.
 */
package com.valvaza.news.mctlife.widget;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class LifeImageTextClickListener extends ClickAlphaTouchListener {

    final LifeImageTextLayout layout;

    LifeImageTextClickListener(LifeImageTextLayout layout) {
        this.layout = layout;
    }

    @Override
    protected void onSingleClick(View view) {
        if (AppUtils.isFastDoubleClick()) return;

        // The ids map in order to positions 1 to 4; a click from any other view id is ignored.
        switch (view.getId()) {
            case R.id.rl_first:
                layout.clickListener.onItemClick(1);
                break;
            case R.id.rl_second:
                layout.clickListener.onItemClick(2);
                break;
            case R.id.rl_third:
                layout.clickListener.onItemClick(3);
                break;
            case R.id.rl_fourth:
                layout.clickListener.onItemClick(4);
                break;
        }
    }
}
