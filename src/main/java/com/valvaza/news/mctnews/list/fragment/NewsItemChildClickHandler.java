/*
 * Handles a tap on a child view of a list row. It opens a dislike dialog for that news item,
 * remembers the row position on the fragment, and updates the list's guide pop state for the
 * delete icon.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctnews.list.widget.DislikeDialog;
import com.valvaza.news.mctnews.utils.GuidePopHelper;

class NewsItemChildClickHandler implements BaseQuickAdapter.OnItemChildClickListener {
    final NewsListFragment fragment;

    NewsItemChildClickHandler(NewsListFragment newsListFragment) {
        this.fragment = newsListFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog gets the news id as a string and kind 2 for item type 8, otherwise 1; the
        // fragment is its callback.
        new DislikeDialog(this.fragment.getContext(), "" + this.fragment.adapter.getItemAt(position).getNews_id(), this.fragment.adapter.getItemAt(position).getItemType() == 8 ? 2 : 1, this.fragment).showDialog();
        this.fragment.pendingPosition = position;
        GuidePopHelper.getInstance().updateGuideState(this.fragment.getActivity(), R.id.ivDelete, false, "guide_pop_news_list");
    }
}
