/*
 * A single click reported through ClickAlphaTouchListener opens the activity's release menu by
 * calling showReleaseMenu; no other state is kept.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class UserDynamicReleaseClickListener extends ClickAlphaTouchListener {

    final UserDynamicActivity activity;

    UserDynamicReleaseClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        activity.showReleaseMenu();
    }
}
