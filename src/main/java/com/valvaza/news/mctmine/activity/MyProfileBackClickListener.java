/*
 * Closes the profile screen when its back control reports a single click.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class MyProfileBackClickListener extends ClickAlphaTouchListener {
    final MyProfileActivity activity;

    MyProfileBackClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.finish();
    }
}
