/*
 * No-op dismiss hook passed to the delete confirmation fragment; dismissing triggers nothing.
 */
package com.valvaza.news.comment.dialog;

import com.valvaza.news.mvvm.common.widget.AlertDialogFragment;

final class EmptyDismissListener implements AlertDialogFragment.OnDialogDismissListener {
    @Override
    public void onDialogDismiss() {
    }
}
