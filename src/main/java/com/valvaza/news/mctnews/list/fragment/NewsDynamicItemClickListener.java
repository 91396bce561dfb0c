/*
 * Opens the target of a tapped dynamic list row through the throttled click base class. Negative
 * positions are ignored. Item type 99 acts as a refresh trigger, and other rows are recorded in
 * the adapter and then opened either as a news item or as a dynamic detail.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.widget.ThrottledItemClickListener;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctutils.NewsJumper;

class NewsDynamicItemClickListener extends ThrottledItemClickListener {

    final NewsDynamicFragment fragment;

    NewsDynamicItemClickListener(NewsDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0) return;
        // A type-99 row scrolls the list to the top and starts a refresh, returning before
        // likePosition or recordNewsId are touched.
        if (fragment.adapter.getItem(position).getItemType() == 99) {
            fragment.mRecyclerView.scrollToPosition(0);
            fragment.mRefreshLayout.beginRefreshing();
            return;
        }
        fragment.likePosition = position;
        fragment.adapter.recordNewsId(position);
        UserDynamicBean.DynamicListBean item = fragment.adapter.getItem(position);
        // Rows with is_dynamic 0 are news items: a ChannelListBean is built from the item's news
        // id, type and title with -1L and an empty string, then dispatched with false and source
        // 6.
        if (item.getIs_dynamic() == 0) {
            NewsJumper.dispatchListItem(new ChannelListBean(item.getNews_id(),
                    item.getNews_type(), item.getNews_title(), -1L, ""),
                    fragment.getActivity(), false, 6);
        } else {
            int type = item.getDynamic_type();
            // Dynamic rows open the detail for type 11 or the video for type 12, with false as the
            // flag and isPortrait true when the height does not exceed the width; other types open
            // nothing.
            if (type == 11) {
                DetailNavigator.openDynamicDetail(fragment.getActivity(),
                        item.getDynamic_action_id(), false, position);
            } else if (type == 12) {
                boolean isPortrait = item.getHeight() <= item.getWidth();
                DetailNavigator.openDynamicVideoAt(fragment.getActivity(),
                        item.getDynamic_action_id() + "", false, position, isPortrait);
            }
        }
    }
}
