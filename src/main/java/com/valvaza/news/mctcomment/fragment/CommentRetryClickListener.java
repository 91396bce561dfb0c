/*
 * Reloads the comment fragment's data when the retry view is tapped, by calling loadData directly.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

class CommentRetryClickListener implements android.view.View.OnClickListener {
    final CommentFragment owner;

    CommentRetryClickListener(CommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.loadData();
    }
}
