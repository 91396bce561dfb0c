/*
 * Handles row taps in the news history list. In edit mode a tap toggles the row's checkbox and
 * updates the delete button, as the checkbox listener does but without rebinding the list.
 * Otherwise it posts a behaviour with the news id, marks the row read and opens the item through
 * NewsJumper.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.widget.SmoothCheckBox;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NewsJumper;

class NewsHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewsHistoryFragment fragment;

    NewsHistoryItemClickListener(NewsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        if (fragment.adapter.isEditable()) {
            // The checkbox is looked up inside the tapped row, because the click comes from the
            // whole item view.
            SmoothCheckBox mCheckBox = view.findViewById(R.id.checkBox);
            mCheckBox.setChecked(fragment.adapter.toggleChecked(position), true);
            boolean canDelete = fragment.adapter.getCheckedPositions().isEmpty();
            fragment.tvDelete.setEnabled(!canDelete);
            fragment.tvDelete.setText(canDelete ? AppUtils.getString(R.string.delete) :
                    String.format(AppUtils.getString(R.string.delete_format), fragment.adapter.getCheckedCount()));
            fragment.tvDelete.setTextColor(AppUtils.getColor(canDelete ? R.color.fav_title : R.color.colorPrimary));
        } else {
            // Appending an empty string turns the numeric news id into the label text.
            BehaviourManager.getInstance().getPageTracker().initData
                    (1, "阅读历史/资讯", fragment.adapter.getHistoryItem(position).getNews_id() + "");
            BehaviourManager.getInstance().getPageTracker().postBehaviour(fragment.getActivity());

            // The tapped position is stored on the fragment and the row is marked read before the
            // jump.
            fragment.position = position;
            fragment.adapter.markRead(position);
            NewsJumper.dispatchListItem(fragment.adapter.getHistoryItem(position), fragment.activity, false, 1);
        }
    }
}
