/*
 * Forwards each scroll of the comment list to the fragment's callback as an estimated offset, then
 * clears the programmatic-scroll flag and asks the fragment for reply and praise guides.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class CommentScrollListener2 extends RecyclerView.OnScrollListener {
    final NewsCommentFragment fragment;

    CommentScrollListener2(NewsCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItem = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (firstVisibleItem != null) {
            int itemHeight = firstVisibleItem.getHeight();
            int top = firstVisibleItem.getTop();
            int headerHeight = fragment.commentAdapter.getHeaderLayout().getMeasuredHeight();
            // The offset assumes every row above has the first visible row's height: position 3,
            // height 200 and top -50 give 3*200 - (-50) = 650.
            fragment.callback.onScrolled(recyclerView, firstVisibleItemPosition * itemHeight - top, headerHeight,
                    fragment.programmaticScroll);
        }
        // Cleared after every event, even when no row is visible, so the flag marks only the first
        // scroll callback after it is set.
        fragment.programmaticScroll = false;
        fragment.showReplyGuide(layoutManager, firstVisibleItemPosition);
        NewsCommentFragment.requestPraiseGuide(fragment, layoutManager, dy);
    }
}
