/*
 * Tapping the more button opens the delete confirm dialog for the header comment; the confirmation
 * is handled by CommentOptionConfirmListener, which reaches the fragment through this listener.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import com.valvaza.news.comment.dialog.CommentDialogHelper;

class CommentMoreClickListener implements View.OnClickListener {
    final CommentFragment fragment;

    CommentMoreClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CommentDialogHelper.showDeleteConfirmFragment(
                fragment.getChildFragmentManager(),
                new CommentOptionConfirmListener(this)
        );
    }
}
