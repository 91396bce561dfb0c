/*
 * Passes button clicks bound by EstatePriceActivity_ViewBinding to EstatePriceActivity.onClick,
 * where the view decides the action; the debouncing base class swallows clicks that follow too
 * quickly.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EstatePriceButtonClickListener extends DebouncingOnClickListener {

    final EstatePriceActivity_ViewBinding binding;
    final EstatePriceActivity activity;

    EstatePriceButtonClickListener(EstatePriceActivity_ViewBinding binding, EstatePriceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
