/*
 * Shows UserDynamicActivity's release menu on a single click, with the touch handling of
 * ClickAlphaTouchListener around it.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class UserDynamicClickListener extends ClickAlphaTouchListener {
    final UserDynamicActivity activity;

    UserDynamicClickListener(UserDynamicActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.showReleaseMenu();
    }
}
