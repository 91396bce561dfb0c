/*
 * Opens the detail page for a tapped life list row. It reads the row's id, forward object id,
 * source type and forward source type, lets DetailNavigator choose the screen by category, and
 * then posts an event behaviour labelled with the fragment's nickName.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.model.UserLifeEntity;

class UserLifeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final UserLifeFragment fragment;

    UserLifeItemClickListener(UserLifeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String news_id = ((UserLifeEntity) fragment.adapter.getItem(position)).getId();
        String post_id = ((UserLifeEntity) fragment.adapter.getItem(position)).getForwardObjectId();
        String SourceType = ((UserLifeEntity) fragment.adapter.getItem(position)).getSourceType();
        String forwardSourceType = ((UserLifeEntity) fragment.adapter.getItem(position)).getForwardSourceType();
        DetailNavigator.openDetailByCategory(fragment.getActivity(), SourceType, forwardSourceType, news_id, post_id, position);
        // This uses the event tracker, not the page tracker that the other listeners use, with the
        // row id as the value.
        BehaviourManager.getInstance().getEventTracker().initData(1, fragment.nickName + "/生活", news_id);
        BehaviourManager.getInstance().getEventTracker().postBehaviour(fragment.getContext());
    }
}
