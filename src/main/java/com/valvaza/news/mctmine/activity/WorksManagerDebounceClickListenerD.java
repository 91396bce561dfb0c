/*
 * Routes a fourth bound view of the works manager screen into the activity's onclick, while the
 * debouncing base class drops rapid repeat clicks.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorksManagerDebounceClickListenerD extends DebouncingOnClickListener {

    final WorksManagerActivity_ViewBinding binding;

    final WorksManagerActivity activity;

    WorksManagerDebounceClickListenerD(WorksManagerActivity_ViewBinding binding, WorksManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }

}
