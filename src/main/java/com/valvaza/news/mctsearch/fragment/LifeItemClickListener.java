/*
 * Handles taps on life search results. It records the tapped position on the fragment, posts a
 * click behaviour carrying the item id, then opens the detail screen selected by the item's
 * channel id.
 */
package com.valvaza.news.mctsearch.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;

class LifeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchLifeResultFragment fragment;

    LifeItemClickListener(SearchLifeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This is stored before navigating away so that the comment-count event the fragment
        // receives later updates this row.
        fragment.pendingCommentPosition = position;
        BehaviourManager.getInstance().getClickBehaviour().initData(1, "搜索/生活", fragment.adapter.getItem(position).getId() + "");
        BehaviourManager.getInstance().getClickBehaviour().postBehaviour(fragment.getContext());
        DetailNavigator.openDetailByType(view.getContext(), fragment.adapter.getItem(position).getChannelId(), fragment.adapter.getItem(position).getId());
    }
}
