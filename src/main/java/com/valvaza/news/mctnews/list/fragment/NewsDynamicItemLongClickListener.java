/*
 * Opens the item menu on a long press and stores the pressed position in pendingPosition, which
 * DynamicItemCallback and ForwardCallback later use to remove the row.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctmine.model.UserDynamicBean;

class NewsDynamicItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    final NewsDynamicFragment fragment;

    NewsDynamicItemLongClickListener(NewsDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        UserDynamicBean.DynamicListBean item = fragment.adapter.getItem(position);
        // Type-99 rows are consumed without storing a position or opening a dialog.
        if (item.getItemType() == 99) return true;

        fragment.pendingPosition = position;

        fragment.likePosition = position;

        // is_dynamic 0 gets the more dialog and 1 gets the item dialog; any other value opens
        // nothing but is still consumed, since true is returned in every case.
        if (item.getIs_dynamic() == 0) {
            fragment.showMoreDialog(position, item);
        } else if (item.getIs_dynamic() == 1) {
            fragment.showItemDialog(position);
        }

        return true;
    }
}
