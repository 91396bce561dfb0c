/*
 * Handles taps in a tag grid by flipping the tapped tag's selection flag and redrawing that grid,
 * so the new state shows at once and CategoryTagAdapter.getSelectedTagIds reads it from the same
 * bean.
 */
package com.valvaza.news.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TagItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final CategoryTagAdapter owner;

	TagItemClickListener(CategoryTagAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		UserTagAdapter userTagAdapter = (UserTagAdapter) adapter;
		userTagAdapter.getItem(position).setIs_select(!userTagAdapter.getItem(position).isIs_select());
		userTagAdapter.notifyDataSetChanged();
	}
}
