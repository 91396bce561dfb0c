/*
 * Forwards debounced clicks on the newbie section's expand row to the activity's shared onClick.
 * ButterKnife's debouncing ignores a repeat click that arrives before the pending one has run.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewbieExpandClickListener extends DebouncingOnClickListener {
    final TaskCenterActivity_ViewBinding binding;
    final TaskCenterActivity target;

    NewbieExpandClickListener(TaskCenterActivity_ViewBinding binding, TaskCenterActivity target
    ) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
