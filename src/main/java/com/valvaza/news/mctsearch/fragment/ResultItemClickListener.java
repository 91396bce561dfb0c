/*
 * Handles taps on news search results. It marks the row read, remembers its position for later
 * review-count updates, and posts a click behaviour labelled with the fragment's search type name
 * and news id. It then hands the item to NewsJumper for navigation.
 */
package com.valvaza.news.mctsearch.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.NewsJumper;

class ResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchResultFragment fragment;

    ResultItemClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.adapter.markRead(position);
        // onRefreshVideoListCommentCount reads this value to find the row whose review count
        // should change.
        fragment.pendingPosition = position;
        BehaviourManager.getInstance().getClickBehaviour().initData(1, "搜索/" + fragment.getSearchTypeName(), fragment.adapter.getItemAt(position).getNews_id() + "");
        BehaviourManager.getInstance().getClickBehaviour().postBehaviour(fragment.getContext());
        NewsJumper.dispatchListItem(fragment.adapter.getItemAt(position), fragment.getActivity(), false, 5);
    }
}
