/*
 * On click, opens the user-dynamic screen for the channel item's member name, using the clicked
 * view's context and 0 as the third argument.
 */
package com.valvaza.news.channel.adapter;

import android.view.View;

import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;

class UserHeaderClickListener implements View.OnClickListener {
    final NewsListAdapter owner;
    final ChannelListBean channel;

    UserHeaderClickListener(NewsListAdapter o, ChannelListBean c) {
        owner = o;
        channel = c;
    }

    @Override
    public void onClick(View v) {
        UserDynamicActivity.start(v.getContext(), channel.getMember_name(), 0);
    }
}
