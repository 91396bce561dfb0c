/*
 * Opens the hot event behind a tapped line of the scrolling text. It looks up the item at that
 * position in the list given at construction, then passes the item's redirect, link, page and
 * share fields to ActivityNavigator.navigate.
 */
package com.valvaza.news.mctlife.fragment;

import com.socks.library.KLog;
import com.valvaza.news.mcthotevent.entity.HotEvent;
import com.valvaza.news.mctlife.widget.AutoScrollTextView;
import com.valvaza.news.mctutils.ActivityNavigator;

import java.util.List;

class HotEventClickListener implements AutoScrollTextView.OnItemClickListener {
    final LifeHomeFragment fragment;
    final List items;

    HotEventClickListener(LifeHomeFragment lifeHomeFragment, List list) {
        this.fragment = lifeHomeFragment;
        this.items = list;
    }

    @Override // com.valvaza.news.mctlife.widget.AutoScrollTextView.OnItemClickListener
    public void onItemClick(int position) {
        try {
            // An empty list makes the tap do nothing. Any exception, such as a position past the
            // end of the list, is logged instead of thrown.
            if (!this.items.isEmpty()) {
                HotEvent.DataListBean dataListBean = (HotEvent.DataListBean) this.items.get(position);
                // For native_redirect 0 with page_type 4, the title is blanked on the item itself,
                // so later taps on the same item also pass an empty title.
                if (dataListBean.getNative_redirect() == 0 && dataListBean.getPage_type() == 4) {
                    dataListBean.setTitle("");
                }
                ActivityNavigator.navigate(this.fragment.activity, dataListBean.getNative_redirect(), dataListBean.getLink(), dataListBean.getPage_type(), dataListBean.getOpen_method(), dataListBean.getNews_type(), dataListBean.getNews_id(), dataListBean.getTitle(), dataListBean.getShare_title(), dataListBean.getDescription(), dataListBean.getShare_pic_url(), false);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
