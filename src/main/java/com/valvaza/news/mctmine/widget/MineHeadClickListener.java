/*
 * Routes single clicks in the mine header: iv_phone calls onLoginModeSelected, ivUser and
 * tvMinePage both call onLoginModeCleared, and the two arrow views scroll the login-mode scroller
 * fully to its left or right end. Clicks on any other id do nothing.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class MineHeadClickListener extends ClickAlphaTouchListener {
    final MineHeadLayout layout;
    MineHeadClickListener(MineHeadLayout layout) {
        this.layout = layout;
    }

    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // No null check here, so layout.clickListener must be set before these views can
                // be clicked.
                layout.clickListener.onLoginModeSelected();
                break;
            case R.id.ivUser:
            case R.id.tvMinePage:
                layout.clickListener.onLoginModeCleared();
                break;
            case R.id.iv_login_left_arrow:
                layout.hsvLoginMode.fullScroll(View.FOCUS_LEFT);
                break;
            case R.id.iv_login_right_arrow:
                layout.hsvLoginMode.fullScroll(View.FOCUS_RIGHT);
                break;
        }
    }
}
