/*
 * Handles a long press on one tab and forwards it only for positions at or past fixedChannelCount;
 * with a count of 3, positions 0 to 2 are ignored and position 3 is forwarded.
 */
package com.valvaza.news.mctnews.list.widget;

import android.view.View;

class TabLongClickListener2 implements View.OnLongClickListener {
    final int position;
    final XColorTrackTabLayout tabLayout;

    TabLongClickListener2(XColorTrackTabLayout tabLayout, int position) {
        this.tabLayout = tabLayout;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (tabLayout.tabClickListener != null) {
            if (position > tabLayout.fixedChannelCount - 1){
                tabLayout.tabClickListener.onTabLongClick(position);
            }
        }
        // Returns true even when nothing is forwarded, so the long press is always consumed.
        return true;
    }
}
