/*
 * Opens the profile screen's date picker on a single click; the activity handles what is picked.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class MyProfileDatePickerClickListener extends ClickAlphaTouchListener {
    final MyProfileActivity activity;

    MyProfileDatePickerClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.showDatePicker();
    }
}
