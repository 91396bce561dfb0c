/*
 * A single click reported through ClickAlphaTouchListener's onSingleClick opens the profile
 * activity's county picker; the clicked view is not inspected.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class MyProfileClickListener extends ClickAlphaTouchListener {

    final MyProfileActivity activity;

    MyProfileClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        activity.showCountyPicker();
    }
}
