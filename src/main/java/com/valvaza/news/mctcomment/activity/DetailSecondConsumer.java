package com.valvaza.news.mctcomment.activity;

import androidx.core.util.Consumer;

/**
 * Ignores the value it receives and lets the fragment finish its scroll dismiss.
 */
class DetailSecondConsumer implements Consumer<Object> {
    final CommentDetailFragment fragment;

    DetailSecondConsumer(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object it) {
        fragment.callSuperOnScrollDismiss();
    }
}
