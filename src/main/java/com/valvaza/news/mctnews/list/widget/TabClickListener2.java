/*
 * Handles a click on one tab of an XColorTrackTabLayout, fixed to a position when it is created.
 * Tapping the tab that is already selected logs a behaviour event and passes that tab's channel id
 * to onCurrentTabClick. Tapping any other tab passes the position to onTabClick. When the layout
 * has no tabClickListener, neither path does anything.
 */
package com.valvaza.news.mctnews.list.widget;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;

class TabClickListener2 implements View.OnClickListener {
    final int position;
    final XColorTrackTabLayout tabLayout;

    TabClickListener2(XColorTrackTabLayout tabLayout, int position) {
        this.tabLayout = tabLayout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (tabLayout.getSelectedTabPosition() == position) {
            if (tabLayout.tabClickListener != null) {
                // The category falls back to "资讯" when the layout has no parent channel. The label
                // is the tab's channel name.
                BehaviourManager
                        .getInstance()
                        .getTracker()
                        .initData(1,
                                tabLayout.getmParentChannel() == null ? "资讯" : tabLayout.getmParentChannel(),
                                tabLayout.channelList.get(position).getName() + "");

                BehaviourManager
                        .getInstance()
                        .getTracker()
                        .postBehaviour(tabLayout.getContext());
                tabLayout.tabClickListener.onCurrentTabClick(tabLayout.channelList.get(position).getChannel_id());
            }
        } else {
            if (tabLayout.tabClickListener != null) {
                tabLayout.tabClickListener.onTabClick(position);
            }
        }
    }
}
