/*
 * Handles row taps in the life history list in two modes. In edit mode a tap toggles the row's
 * selection and refreshes the delete button, much as the check box listener does. Otherwise it
 * records a click behaviour for the item and opens a detail screen chosen from the item's source
 * type and dynamics type. It also stores the tapped position on the fragment.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.model.BaseLifeHistoryFavoriteBean;
import com.valvaza.news.mctmine.widget.SmoothCheckBox;
import com.valvaza.news.mctutils.AppUtils;

class LifeHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LifeHistoryFragment fragment;

    LifeHistoryItemClickListener(LifeHistoryFragment lifeHistoryFragment) {
        this.fragment = lifeHistoryFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The edit-mode branch returns early, so no behaviour is reported and no screen opens
        // while the user is selecting.
        if (this.fragment.adapter.isEditMode()) {
            ((SmoothCheckBox) view.findViewById(R.id.checkBox)).setChecked(this.fragment.adapter.toggleSelection(Integer.valueOf(position)), true);
            boolean isEmpty = this.fragment.adapter.getSelectedPositions().isEmpty();
            this.fragment.tvDelete.setEnabled(!isEmpty);
            this.fragment.tvDelete.setText(isEmpty ? AppUtils.getString(R.string.delete) : String.format(AppUtils.getString(R.string.delete_format), Integer.valueOf(this.fragment.adapter.getSelectedCount())));
            this.fragment.tvDelete.setTextColor(AppUtils.getColor(isEmpty ? R.color.fav_title : R.color.colorPrimary));
            return;
        }
        // The behaviour is reported before navigation on every tap outside edit mode, even when no
        // screen ends up opening.
        BehaviourManager.getInstance().getMineClickBehaviour().initData(1, "阅读历史/生活", this.fragment.adapter.getItem(position).getId());
        BehaviourManager.getInstance().getMineClickBehaviour().postBehaviour(this.fragment.getActivity());
        // source type 5 is a user dynamic
        if (this.fragment.adapter.getItem(position).getSourceType() == 5) {
            if (this.fragment.adapter.getItem(position).getDynamicsType() == BaseLifeHistoryFavoriteBean.DYNAMIC_TYPE_TEXT_PIC) {
                DetailNavigator.openDynamicDetailByKey(this.fragment.getActivity(), this.fragment.adapter.getItem(position).getId(), false);
            } else if (this.fragment.adapter.getItem(position).getDynamicsType() == BaseLifeHistoryFavoriteBean.DYNAMIC_TYPE_VIDEO) {
                // The last argument is true for landscape or square videos. An item 1280 wide and
                // 720 high gives true, and one 720 wide and 1280 high gives false.
                DetailNavigator.openDynamicVideo(this.fragment.getActivity(), this.fragment.adapter.getItem(position).getId(), false, this.fragment.adapter.getItem(position).getHeight() <= this.fragment.adapter.getItem(position).getWidth());
            }
        } else {
            DetailNavigator.openDetailByType(this.fragment.activity, this.fragment.adapter.getItem(position).getSourceType(), this.fragment.adapter.getItem(position).getId());
        }
        // This is set after navigating, so a dynamics type other than text-picture or video still
        // updates the position.
        this.fragment.position = position;
    }
}
