/*
 * Forwards debounced clicks on the rule text to the activity's shared onClick. Like the other
 * bound listeners, it relies on that handler to dispatch on the view's id.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleClickListener extends DebouncingOnClickListener {
    final TaskCenterActivity_ViewBinding binding;
    final TaskCenterActivity target;

    RuleClickListener(TaskCenterActivity_ViewBinding binding, TaskCenterActivity target
    ) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
