/*
 * Flips the owner's like button using the inverse of the clicked view's selected state. It then
 * reports that same new state to the owner's listener, if one is set.
 */
package com.valvaza.news.mctcomment.widget;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final CommentDetailBottomBarLayout owner;

    LikeClickListener(CommentDetailBottomBarLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        boolean selected = !v.isSelected();
        owner.mIbtnCommentBarLike.setSelected(selected);

        if (owner.listener != null) {
            owner.listener.onLikeStateChanged(v, selected);
        }
    }
}
