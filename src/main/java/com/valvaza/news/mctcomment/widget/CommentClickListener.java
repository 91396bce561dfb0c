/*
 * Forwards a click to the owner's listener as onCommentClick, and does nothing while no listener
 * is set.
 */
package com.valvaza.news.mctcomment.widget;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
    final CommentDetailBottomBarLayout owner;

    CommentClickListener(CommentDetailBottomBarLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onCommentClick(v);
        }
    }
}
