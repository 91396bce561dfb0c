/*
 * Reloads the comment fragment's data each time the view it is set on is clicked.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final NewsCommentFragment fragment;

    CloseClickListener(NewsCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadData();
    }
}
