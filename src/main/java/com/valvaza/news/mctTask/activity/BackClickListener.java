/*
 * Routes a debounced click on the back view to the activity's shared onClick handler. The view
 * binding creates this listener when it wires up the layout.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final TaskCenterActivity_ViewBinding binding;
    final TaskCenterActivity target;

    BackClickListener(TaskCenterActivity_ViewBinding binding, TaskCenterActivity target
    ) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
