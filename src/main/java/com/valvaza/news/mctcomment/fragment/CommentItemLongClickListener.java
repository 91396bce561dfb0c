/*
 * Shows the long-press dialog for any long-pressed row, filled with that row's content, its review
 * id text and the status code mapped from the news type. It consumes the event by returning true.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctcomment.widget.CommentLongPressDialog;

class CommentItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final CommentFragment owner;

    CommentItemLongClickListener(CommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        new CommentLongPressDialog(
                owner.getActivity(),
                owner.commentAdapter.getContent(position),
                owner.commentAdapter.getReviewIdText(position),
                CommentDialogHelper.mapStatusCode(owner.newsType)
        ).show();
        return true;
    }
}
