/*
 * Opens the user-name dialog from the profile screen on a single click.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class MyProfileUserNameClickListener extends ClickAlphaTouchListener {
    final MyProfileActivity activity;

    MyProfileUserNameClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.showUserNameDialog();
    }
}
