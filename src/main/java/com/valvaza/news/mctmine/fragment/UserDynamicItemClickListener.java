/*
 * Handles taps on a whole user dynamic row. It stores the position in praiseIndex, has the adapter
 * record it, opens the item and then reports a user click behaviour. News entries (is_dynamic 0)
 * go through the presenter for news type 8 or through NewsJumper otherwise. Dynamics open the
 * detail screen for type 11 or the video screen for type 12.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctutils.NewsJumper;

class UserDynamicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final UserDynamicFragment fragment;

    UserDynamicItemClickListener(UserDynamicFragment userDynamicFragment) {
        this.fragment = userDynamicFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // This is assigned on every branch below, so the behaviour call always has an id, even for
        // dynamic types that open nothing.
        String itemId;
        this.fragment.praiseIndex = position;
        this.fragment.adapter.recordNewsId(position);
        UserDynamicBean.DynamicListBean bean = this.fragment.adapter.getDynamicItem(position);
        if (bean.getIs_dynamic() == 0) {
            if (bean.getNews_type() == 8) {
                this.fragment.presenter.loadVideoDetail(bean.getNews_id(), "to_detail");
                itemId = bean.getNews_id() + "";
            } else {
                // A minimal ChannelListBean is built from the row's news id, type and title, with
                // -1L and an empty string for the remaining fields.
                NewsJumper.dispatchListItem(new ChannelListBean(bean.getNews_id(), bean.getNews_type(), bean.getNews_title(), -1L, ""), this.fragment.getActivity(), false, 6);
                itemId = bean.getNews_id() + "";
            }
        } else {
            int dynamic_type = bean.getDynamic_type();
            if (dynamic_type == 11) {
                DetailNavigator.openDynamicDetail(this.fragment.getActivity(), bean.getDynamic_action_id(), false, position);
            } else if (dynamic_type == 12) {
                DetailNavigator.openDynamicVideoAt(this.fragment.getActivity(), bean.getDynamic_action_id() + "", false, position, bean.getHeight() <= bean.getWidth());
            }
            itemId = bean.getDynamic_action_id() + "";
        }
        // The label joins the fragment's nickName with a fixed suffix, and a null nickName is
        // written as the text "null".
        BehaviourManager.getInstance().getUserClickBehaviour().initData(1, this.fragment.nickName + "/动态", itemId);
        BehaviourManager.getInstance().getUserClickBehaviour().postBehaviour(this.fragment.getContext());
    }
}
