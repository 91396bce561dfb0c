package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctcomment.widget.CommentLongPressDialog;

class CommentItemLongClickListener2 implements BaseQuickAdapter.OnItemLongClickListener {
    final NewsCommentFragment fragment;

    CommentItemLongClickListener2(NewsCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Shows the row's content and info, with a status code mapped from newsType.
        CommentLongPressDialog popupWindow = new CommentLongPressDialog(fragment.getActivity(),
                fragment.commentAdapter.getContent(position), fragment.commentAdapter.getReviewIdText(position),
                CommentDialogHelper.mapStatusCode(fragment.newsType));
        popupWindow.show();
        // Returning true reports the long press as consumed, so the view does not also handle the
        // touch as a normal click.
        return true;
    }
}
