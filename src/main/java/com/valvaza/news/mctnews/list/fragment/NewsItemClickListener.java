/*
 * Handles taps on news list rows through ThrottledItemClickListener's onThrottledItemClick
 * callback, working directly on the fields of the NewsListFragment it was built with. A row of
 * item type 99 scrolls the list to the top and starts a refresh marked as user-initiated. Any
 * other row records its news id, posts a behaviour for the channel, and opens the item with the
 * channel id.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.ThrottledItemClickListener;
import com.valvaza.news.mctnews.detail.behaviour.NewsDetailBehaviour;
import com.valvaza.news.mctutils.NewsJumper;

class NewsItemClickListener extends ThrottledItemClickListener {

    NewsItemClickListener(NewsListFragment fragment) {
        listFragment = fragment;
    }

    final NewsListFragment listFragment;

    @Override
    public void onThrottledItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For type 99 rows, refreshFromUser is set before autoRefresh is started.
        if (listFragment.adapter.getItem(position).getItemType() == 99) {
            listFragment.mRvNews.scrollToPosition(0);
            listFragment.refreshFromUser = true;
            listFragment.mRefreshLayout.autoRefresh();
        } else {
            // The contains check keeps each news id in hitItemIds only once.
            if (!listFragment.hitItemIds.contains(listFragment.adapter.getItem(position).getNews_id())) {
                listFragment.hitItemIds.add(listFragment.adapter.getItem(position).getNews_id());
            }
            // The behaviour label combines a fixed prefix with the fragment's channel name, and
            // the news id is passed as a string.
            BehaviourManager.getInstance().getBehaviour().initData(1, "\u8d44\u8baf/" + listFragment.channelName,
                    listFragment.adapter.getItem(position).getNews_id() + "");
            BehaviourManager.getInstance().getBehaviour().postBehaviour(listFragment.getContext());
            listFragment.removeItemAt(position);
            listFragment.selectedPosition = position;
            NewsJumper.dispatchListItemWithTag(listFragment.adapter.getItem(position),
                    listFragment.getActivity(),
                    listFragment.channelId,
                    7);
            // Stores the tapped item's batch number in a static field on NewsDetailBehaviour.
            NewsDetailBehaviour.lastBatchNo = listFragment.adapter.getItem(position).getBatch_no();
        }
    }
}
