package com.valvaza.news.mctcomment.widget;

import android.view.View;

class InputClickListener implements View.OnClickListener {
    final CommentDetailBottomBarLayout owner;

    InputClickListener(CommentDetailBottomBarLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards to onVoiceClick. Does nothing while no listener is set.
        if (owner.listener != null) {
            owner.listener.onVoiceClick(v);
        }
    }
}
