/*
 * Forwards a click to the owner's listener as onFaceClick, and does nothing while no listener is
 * set.
 */
package com.valvaza.news.mctcomment.widget;

import android.view.View;

class FaceClickListener implements View.OnClickListener {
    final CommentDetailBottomBarLayout owner;

    FaceClickListener(CommentDetailBottomBarLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onFaceClick(v);
        }
    }
}
