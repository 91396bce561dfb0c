/*
 * Opens the option menu for a works list row when its iv_more child is tapped; taps on other child
 * views are ignored.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;

class WorksItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final WorksFragment fragment;

    WorksItemChildClickListener(WorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        int id = view.getId();
        if (id == R.id.iv_more) {
            fragment.showOptionMenu(position);
        }
    }
}
