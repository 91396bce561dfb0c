/*
 * Passes debounced clicks on to InputCodeSuccessDialog.onClick with the clicked view;
 * DebouncingOnClickListener ignores further clicks until its posted re-enable has run on the main
 * thread.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputCodeSuccessSecondClickListener extends DebouncingOnClickListener {
    final InputCodeSuccessDialog_ViewBinding binding;
    final InputCodeSuccessDialog dialog;
    InputCodeSuccessSecondClickListener(InputCodeSuccessDialog_ViewBinding binding, InputCodeSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
