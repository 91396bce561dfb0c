/*
 * Routes clicks on an icon bound by EstateImageActivity_ViewBinding to
 * EstateImageActivity.onClick; the DebouncingOnClickListener base keeps a burst of taps from
 * reaching the activity more than once.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EstateImageIconClickListener extends DebouncingOnClickListener {

    final EstateImageActivity_ViewBinding binding;
    final EstateImageActivity activity;

    EstateImageIconClickListener(EstateImageActivity_ViewBinding binding, EstateImageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
