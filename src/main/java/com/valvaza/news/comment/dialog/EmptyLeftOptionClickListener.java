/*
 * No-op cancel hook for the delete confirmation fragment; pressing cancel does nothing extra.
 */
package com.valvaza.news.comment.dialog;

import com.valvaza.news.mvvm.common.widget.AlertDialogFragment;

final class EmptyLeftOptionClickListener implements AlertDialogFragment.OnLeftOptionClickListener {
    @Override
    public void onLeftOptionClick() {
    }
}
