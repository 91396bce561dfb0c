/*
 * Shows the long-press dialog for the header comment, with its text, its review id as a string and
 * a status code mapped from the news type.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctcomment.widget.CommentLongPressDialog;

class CommentHeaderLongClickListener implements View.OnLongClickListener {
    final CommentFragment.CommentHeaderViewHolder holder;
    final CommentFragment fragment;

    CommentHeaderLongClickListener(CommentFragment.CommentHeaderViewHolder holder,
                                   CommentFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        new CommentLongPressDialog(holder.fragment.getActivity(), holder.fragment.comment.getReview_content(),
                "" + holder.fragment.comment.getReview_id(), CommentDialogHelper.mapStatusCode(holder.fragment.newsType)).show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
