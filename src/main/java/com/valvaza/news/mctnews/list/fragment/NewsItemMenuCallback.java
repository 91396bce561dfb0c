/*
 * Relays the choices made in a long-press menu to NewsListFragment, using the row index captured
 * when the menu was opened.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctnews.list.widget.NewsItemDialog;

class NewsItemMenuCallback implements NewsItemDialog.NewsItemListener {
    final NewsItemLongClickHandler handler;
    /**
     * Adapter index at long-press time; it is not updated if rows move before a choice is made.
     */
    final int position;

    NewsItemMenuCallback(NewsItemLongClickHandler newsItemLongClickHandler, int position) {
        this.handler = newsItemLongClickHandler;
        this.position = position;
    }

    @Override // com.valvaza.news.mctnews.list.widget.NewsItemDialog.NewsItemListener
    public void onShare() {
        this.handler.fragment.shareItem(this.position);
    }

    @Override // com.valvaza.news.mctnews.list.widget.NewsItemDialog.NewsItemListener
    public void onDismiss() {
        // Removes the item at the position captured at long-press time.
        this.handler.fragment.removeDislikedItem(this.position);
    }

    @Override // com.valvaza.news.mctnews.list.widget.NewsItemDialog.NewsItemListener
    public void onForward() {
        // Forward removes the row the same way dismiss does.
        this.handler.fragment.removeDislikedItem(this.position);
    }
}
