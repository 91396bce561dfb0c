/*
 * Shows the long-press dialog for a row's content text, built from the adapter's content and
 * review id text for that position and the mapped news type.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctcomment.widget.CommentLongPressDialog;

class CommentItemChildLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    final CommentFragment owner;

    CommentItemChildLongClickListener(CommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_content:
                new CommentLongPressDialog(
                        owner.getActivity(),
                        owner.commentAdapter.getContent(position),
                        owner.commentAdapter.getReviewIdText(position),
                        CommentDialogHelper.mapStatusCode(owner.newsType)
                ).show();
            // tv_content has no break and falls through here, so every long press on a child view
            // is reported as consumed.
            default:
                return true;
        }
    }
}
