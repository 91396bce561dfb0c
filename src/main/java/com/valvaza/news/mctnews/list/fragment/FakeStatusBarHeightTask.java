/*
 * Runnable that sets the height of the fragment's placeholder bar to the device status-bar height,
 * so the views below it start under the system bar.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.widget.LinearLayout;

import com.valvaza.news.mctutils.AppUtils;

class FakeStatusBarHeightTask implements Runnable {
    final NewsDynamicTopFragment fragment;

    FakeStatusBarHeightTask(NewsDynamicTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The cast requires the parent of mFakeStatusBar to be a LinearLayout. Calling
        // setLayoutParams again afterwards makes the new height take effect.
        LinearLayout.LayoutParams newsHotFg = (LinearLayout.LayoutParams) fragment.mFakeStatusBar.getLayoutParams();
        newsHotFg.height = AppUtils.getStatusBarHeight(fragment.getContext());
        fragment.mFakeStatusBar.setLayoutParams(newsHotFg);
    }
}
