/*
 * Sets LifeFragment's fake status bar view to the device status bar height by changing the height
 * in its current LinearLayout params. The parent must be a LinearLayout, or the cast throws.
 */
package com.valvaza.news.mctlife.fragment;

import android.widget.LinearLayout;

import com.valvaza.news.mctutils.AppUtils;

class StatusBarHeightTask implements Runnable {
    final LifeFragment fragment;

    StatusBarHeightTask(LifeFragment lifeFragment) {
        this.fragment = lifeFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.fragment.mFakeStatusBar.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(this.fragment.getContext());
        this.fragment.mFakeStatusBar.setLayoutParams(layoutParams);
    }
}
