/*
 * Forwards each click that passes ButterKnife's debounce to TaskGuideDialog.onClick, passing the
 * clicked view unchanged.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskGuideDialogClickListenerB extends DebouncingOnClickListener {
    final TaskGuideDialog_ViewBinding binding;
    final TaskGuideDialog dialog;

    TaskGuideDialogClickListenerB(TaskGuideDialog_ViewBinding binding, TaskGuideDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat clicks dropped by the base class never reach this method.
        dialog.onClick(view);
    }
}
