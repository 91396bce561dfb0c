package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

/**
 * Opens the profile screen's introduction dialog on a single click.
 */
class MyProfileExitClickListener extends ClickAlphaTouchListener {
    final MyProfileActivity activity;

    MyProfileExitClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.showIntroductionDialog();
    }
}
