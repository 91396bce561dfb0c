/*
 * Forwards each click that passes ButterKnife's debounce to TaskGuideDialog.onClick. The
 * debouncing base class ignores further clicks until the main thread runs its reset.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskGuideDialogClickListenerA extends DebouncingOnClickListener {
    final TaskGuideDialog_ViewBinding binding;
    final TaskGuideDialog dialog;

    TaskGuideDialogClickListenerA(TaskGuideDialog_ViewBinding binding, TaskGuideDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
