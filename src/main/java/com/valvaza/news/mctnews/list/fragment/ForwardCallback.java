/*
 * Reacts to the report dialog's outcome by removing the list item at the fragment's
 * pendingPosition, whether the user confirms or cancels.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.report.dialog.ReportDialog;

class ForwardCallback implements ReportDialog.DialogActionListener {

    final DynamicItemDialogListener parent;

    ForwardCallback(DynamicItemDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.fragment.removeItem(parent.fragment.pendingPosition);
    }

    @Override
    public void onCancel() {
        parent.fragment.removeItem(parent.fragment.pendingPosition);
    }
}
