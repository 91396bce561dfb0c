/*
 * Opens the tapped ranking entry. It first marks the row read in the fragment's adapter, then
 * builds a ChannelListBean from the entry's id, news type, title and author. That bean goes to
 * NewsJumper, which receives the fragment's activity.
 */
package com.valvaza.news.mctranking.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctranking.bean.RankingBean;
import com.valvaza.news.mctutils.NewsJumper;

class RankingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final RankingFragment fragment;

    RankingItemClickListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is marked read before the item is fetched, so the same position index serves
        // both adapter calls.
        fragment.adapter.markAsRead(position);
        RankingBean bean = fragment.adapter.getRankingItem(position);
        ChannelListBean item = new ChannelListBean(bean.getId(),bean.getNewsType(),bean.getTitle(),-1L, bean.getAuthor());
        NewsJumper.dispatchListItem(item, fragment.getActivity(), false, 99);
    }
}
