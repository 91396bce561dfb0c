/*
 * Handles a tap on a hot-event row: it records a behaviour entry with the item's link, then hands
 * the item's redirect, page type, open method, news and share fields to ActivityNavigator.
 */
package com.valvaza.news.mcthotevent.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mcthotevent.entity.HotEvent;
import com.valvaza.news.mctutils.ActivityNavigator;

class HotEventItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final HotEventActivity activity;

	HotEventItemClickListener(HotEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Taps on positions that hold no item are ignored.
		if (activity.adapter.getItem(position) == null) return;
		HotEvent.DataListBean item = activity.adapter.getItem(position);

		// The shared behaviour object is filled with this item's link before it is posted for the
		// activity.
		BehaviourManager.getInstance().getBehaviour().initData(1, "我的/热门活动", item.getLink());
		BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
		ActivityNavigator.navigate(activity, item.getNative_redirect(), item.getLink(), item.getPage_type(), item.getOpen_method(),
				item.getNews_type(), item.getNews_id(), item.getTitle(), item.getShare_title(), item.getDescription(),
				item.getShare_pic_url(), true);
	}
}
