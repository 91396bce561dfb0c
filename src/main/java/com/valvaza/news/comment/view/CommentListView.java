/*
 * View callbacks for a comment list: refresh and load completion, plus per-position item updates,
 * removals, likes and shares.
 */
package com.valvaza.news.comment.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctcomment.entity.Comment;

public interface CommentListView extends BaseView {
    void onListRefreshed();
    void onLoadFinished();
    void updateComment(int position, Comment comment);
    void onItemRemoved(int position);
    void onItemLiked(int position);
    void onItemShared(int position);
}
