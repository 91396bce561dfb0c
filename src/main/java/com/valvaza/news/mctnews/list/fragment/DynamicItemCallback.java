/*
 * Routes the share, dismiss and forward actions of a news item dialog to the owning
 * NewsDynamicFragment, one instance per dialog with the list position captured at construction.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctnews.list.widget.NewsItemDialog;

class DynamicItemCallback implements NewsItemDialog.NewsItemListener {

    final NewsDynamicFragment fragment;
    final int position;

    DynamicItemCallback(NewsDynamicFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onShare() {
        // Share uses the position captured when this callback was built.
        fragment.shareItem(position);
    }

    @Override
    public void onDismiss() {
        // Removal uses the fragment's pendingPosition, not the captured position, so it removes
        // whichever item the last long press stored there.
        fragment.removeItem(fragment.pendingPosition);
    }

    @Override
    public void onForward() {
        fragment.removeItem(fragment.pendingPosition);
    }
}
