package com.valvaza.news.mctcomment.activity;

import androidx.core.util.Consumer;

/**
 * Ignores the value it receives and opens the fragment's add dialog.
 */
class DetailSecondConsumer implements Consumer<Object> {
    final CommentDetailFragment fragment;

    DetailSecondConsumer(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object it) {
        fragment.showAddDialog();
    }
}
