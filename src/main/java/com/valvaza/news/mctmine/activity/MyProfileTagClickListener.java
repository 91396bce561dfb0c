/*
 * On a single click, starts UserTagActivity from the clicked view's context with false as its
 * second argument, not from the profile activity field.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class MyProfileTagClickListener extends ClickAlphaTouchListener {

    final MyProfileActivity activity;

    MyProfileTagClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        UserTagActivity.start(view.getContext(), false);
    }
}
