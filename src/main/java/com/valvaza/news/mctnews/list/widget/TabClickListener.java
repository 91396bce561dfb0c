/*
 * Click handler bound to one tab position of a ColorTrackTabLayout. Clicking the already selected
 * tab posts an action behaviour, naming the parent channel or a default label when none is set
 * together with the tab's channel name. It then passes the channel ID to onSelectedTabClick.
 * Clicking any other tab only forwards its position to onTabClick. Neither case does anything when
 * the layout has no listener.
 */
package com.valvaza.news.mctnews.list.widget;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctchannel.bean.ChannelBean;

/**
 * 处理 ColorTrackTabLayout 中 tab 的点击
 */
class TabClickListener implements View.OnClickListener {

    final ColorTrackTabLayout tabLayout;
    final int position;

    TabClickListener(ColorTrackTabLayout tabLayout, int position) {
        this.tabLayout = tabLayout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (tabLayout.getSelectedTabPosition() == position) {
            // 选中状态下点击
            if (null != tabLayout.onTabClickListener) {
                // position must index channelList; the "" concatenation turns a null name into the
                // text "null" instead of passing null.
                BehaviourManager.getInstance().getActionBehaviour().initData(1, tabLayout.getmParentChannel() == null ? "资讯" : tabLayout.getmParentChannel(), tabLayout.channelList.get(position).getName() + "");
                BehaviourManager.getInstance().getActionBehaviour().postBehaviour(tabLayout.getContext());
                tabLayout.onTabClickListener.onSelectedTabClick(tabLayout.channelList.get(position).getChannel_id());
            }
        } else {
            // 非选中状态下点击：调用tab点击监听器
            if (null != tabLayout.onTabClickListener) {
                tabLayout.onTabClickListener.onTabClick(position);
            }
        }
    }
}
