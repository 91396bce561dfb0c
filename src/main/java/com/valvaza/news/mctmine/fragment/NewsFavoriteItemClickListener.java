/*
 * Handles row taps in the news favorites list. In edit mode the tap toggles the row's checked
 * state, updates the delete button and returns. Otherwise it reports a click behaviour with the
 * news id, remembers the position, marks the row read and opens the item through NewsJumper.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.widget.SmoothCheckBox;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NewsJumper;

class NewsFavoriteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewsFavoriteFragment fragment;

    NewsFavoriteItemClickListener(NewsFavoriteFragment newsFavoriteFragment) {
        this.fragment = newsFavoriteFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Returning early in edit mode means selecting rows never reports behaviour, marks rows
        // read or opens anything.
        if (this.fragment.adapter.isEditable()) {
            ((SmoothCheckBox) view.findViewById(R.id.checkBox)).setChecked(this.fragment.adapter.toggleChecked(Integer.valueOf(position)), true);
            boolean isEmpty = this.fragment.adapter.getCheckedPositions().isEmpty();
            this.fragment.tvDelete.setEnabled(!isEmpty);
            this.fragment.tvDelete.setText(isEmpty ? AppUtils.getString(R.string.delete) : String.format(AppUtils.getString(R.string.delete_format), Integer.valueOf(this.fragment.adapter.getCheckedCount())));
            this.fragment.tvDelete.setTextColor(isEmpty ? AppUtils.getColor(R.color.fav_title) : AppUtils.getColor(R.color.colorPrimary));
            return;
        }
        // The numeric news id is turned into text by concatenating it with an empty string, so
        // 1024 becomes "1024".
        BehaviourManager.getInstance().getMineClickBehaviour().initData(1, "我的收藏/资讯", this.fragment.adapter.getItemAt(position).getNews_id() + "");
        BehaviourManager.getInstance().getMineClickBehaviour().postBehaviour(this.fragment.getActivity());
        // Position and read state are set before dispatching, so both are already in place when
        // the next screen is launched.
        this.fragment.position = position;
        this.fragment.adapter.markRead(position);
        NewsJumper.dispatchListItem(this.fragment.adapter.getItemAt(position), this.fragment.activity, false, 2);
    }
}
