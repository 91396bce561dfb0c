/*
 * Forwards debounced clicks on the daily section's expand icon to the activity's shared onClick.
 * The handler must therefore tell this view apart from the others by its id.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyIconClickListener extends DebouncingOnClickListener {
    final TaskCenterActivity_ViewBinding binding;
    final TaskCenterActivity target;

    DailyIconClickListener(TaskCenterActivity_ViewBinding binding, TaskCenterActivity target
    ) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
