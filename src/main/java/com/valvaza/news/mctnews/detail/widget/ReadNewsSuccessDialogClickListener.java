/*
 * Forwards each debounced click on a bound view to the read-news-success dialog's onClick, so that
 * rapid repeated taps reach the dialog as a single call.
 */
package com.valvaza.news.mctnews.detail.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReadNewsSuccessDialogClickListener extends DebouncingOnClickListener {
    final ReadNewsSuccessDialog dialog;
    final ReadNewsSuccessDialog_ViewBinding binding;

    /**
     * Keeps the binding as a reference, but clicks go only to the dialog.
     */
    ReadNewsSuccessDialogClickListener(ReadNewsSuccessDialog_ViewBinding binding, ReadNewsSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
