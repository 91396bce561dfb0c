/*
 * Reports each scroll of the comment list to the fragment's callback with an estimated scroll
 * offset and the first visible position.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class CommentScrollListener extends RecyclerView.OnScrollListener {
    final CommentFragment fragment;

    CommentScrollListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPos = manager.findFirstVisibleItemPosition();
        View firstView = manager.findViewByPosition(firstPos);
        // Nothing is reported when no first view is found, as with an empty list where the
        // position is -1.
        if (firstView != null) {
            // Treats every row above as tall as the first visible one: height 200, position 3 and
            // top -50 give 650.
            int distance = firstView.getHeight() * firstPos - firstView.getTop();
            this.fragment.callback.onCommentScrolled(recyclerView, distance, firstPos);
        }
    }

}
