/*
 * Forwards a click to the owner's listener as onShareClick, and does nothing while no listener is
 * set.
 */
package com.valvaza.news.mctcomment.widget;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final CommentDetailBottomBarLayout owner;

    ShareClickListener(CommentDetailBottomBarLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onShareClick(v);
        }
    }
}
