/*
 * Forwards a single click, as reported by ClickAlphaTouchListener's onSingleClick, to the item
 * layout's itemClickListener.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class MineItemClickListener extends ClickAlphaTouchListener {

    final MineItemLayout item;

    MineItemClickListener(MineItemLayout item) {
        this.item = item;
    }

    @Override
    protected void onSingleClick(View view) {
        // The listener is called without a null check, so it must be set before any click arrives.
        item.itemClickListener.onItemClick();
    }
}
