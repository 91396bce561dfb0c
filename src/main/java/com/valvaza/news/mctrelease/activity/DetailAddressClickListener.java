/*
 * Butterknife debounced click listener that forwards a click on a bound view to
 * DetailAddressActivity.onClick; the base class filters repeated taps before doClick runs.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailAddressClickListener extends DebouncingOnClickListener {

    final DetailAddressActivity_ViewBinding binding;
    final DetailAddressActivity activity;

    DetailAddressClickListener(DetailAddressActivity_ViewBinding binding, DetailAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
