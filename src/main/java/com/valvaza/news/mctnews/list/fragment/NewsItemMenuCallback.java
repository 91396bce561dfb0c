package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctnews.list.widget.NewsItemDialog;

/**
 * Menu callback for one long-pressed item; position is fixed when the dialog is built.
 */
class NewsItemMenuCallback implements NewsItemDialog.NewsItemListener {
    final NewsItemLongClickHandler handler;
    final int position;

    NewsItemMenuCallback(NewsItemLongClickHandler newsItemLongClickHandler, int position) {
        this.handler = newsItemLongClickHandler;
        this.position = position;
    }

    @Override // com.valvaza.news.mctnews.list.widget.NewsItemDialog.NewsItemListener
    public void onShare() {
        NewsItemLongClickHandler newsItemLongClickHandler = this.handler;
        // Shares the item at the position captured at long-press time.
        newsItemLongClickHandler.fragment.shareItem(this.position);
    }

    @Override // com.valvaza.news.mctnews.list.widget.NewsItemDialog.NewsItemListener
    public void onDismiss() {
        NewsItemLongClickHandler newsItemLongClickHandler = this.handler;
        NewsListFragment newsListFragment = newsItemLongClickHandler.fragment;
        // Removes the item at the position captured at long-press time.
        newsListFragment.removeDislikedItem(this.position);
    }

    @Override // com.valvaza.news.mctnews.list.widget.NewsItemDialog.NewsItemListener
    public void onForward() {
        NewsItemLongClickHandler newsItemLongClickHandler = this.handler;
        // Same removal as onDismiss.
        NewsListFragment newsListFragment = newsItemLongClickHandler.fragment;
        newsListFragment.removeDislikedItem(this.position);
    }
}
