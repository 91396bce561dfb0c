/*
 * Long-press handler for one tab position; only tabs at index fixedTabCount or later reach
 * onTabLongClick.
 */
package com.valvaza.news.mctnews.list.widget;

import android.view.View;

/**
 * 处理 ColorTrackTabLayout 中 tab 的长按，固定的 tab 不响应
 */
class TabLongClickListener implements View.OnLongClickListener {

    final ColorTrackTabLayout tabLayout;
    final int position;

    TabLongClickListener(ColorTrackTabLayout tabLayout, int position) {
        this.tabLayout = tabLayout;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // position > fixedTabCount - 1 is position >= fixedTabCount; with 2 fixed tabs, positions
        // 0 and 1 are ignored.
        if (tabLayout.onTabClickListener != null && position > tabLayout.fixedTabCount - 1) {
            tabLayout.onTabClickListener.onTabLongClick(position);
        }
        // Returns true even when ignored, so every long press is consumed and no ordinary click
        // follows it.
        return true;
    }
}
