/*
 * Handles taps on a whole favorite row in two modes. In edit mode, the tap toggles the row's
 * selection and refreshes the delete button as the checkbox listener does. Otherwise, it sends a
 * behaviour event and opens the favorite's detail screen, picking the screen from the item's
 * source type and dynamic type. It then stores the tapped position on the fragment.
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

class FavoriteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LifeFavoriteFragment fragment;

    FavoriteItemClickListener(LifeFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The checkbox is looked up inside the tapped row, because the row and not the checkbox
        // got the click. No notifyDataSetChanged follows here, unlike in the checkbox listener.
        if (fragment.adapter.isEditMode()) {
            ((SmoothCheckBox) view.findViewById(R.id.checkBox)).setChecked(fragment.adapter.toggleSelection(position), true);
            boolean isNotSelected = fragment.adapter.getSelectedPositions().isEmpty();
            fragment.tvDelete.setEnabled(!isNotSelected);
            fragment.tvDelete.setText(isNotSelected ? AppUtils.getResString(R.string.delete) :
                    String.format(AppUtils.getResString(R.string.delete_format),
                            fragment.adapter.getSelectedCount()));
            fragment.tvDelete.setTextColor(AppUtils.getColor(isNotSelected ? R.color.fav_title : R.color.colorPrimary));
        } else {
            // 收藏详情
            // BI
            BehaviourManager.getInstance().getMineBehaviour().initData(1, "我的收藏/生活", fragment.adapter.getItem(position).getId()+"");
            BehaviourManager.getInstance().getMineBehaviour().postBehaviour(fragment.getActivity());

            // Source type 5 is a dynamic, which has its own detail screens. Any other source type
            // goes to openDetailByType with its type and id.
            if (fragment.adapter.getItem(position).getSourceType() == 5) {
                // A text-and-picture dynamic opens by key and a video dynamic opens the video
                // screen. A dynamic of any other type opens nothing, though the position is still
                // stored below.
                if (fragment.adapter.getItem(position).getDynamicsType() == BaseLifeHistoryFavoriteBean.DYNAMIC_TYPE_TEXT_PIC) {
                    DetailNavigator.openDynamicDetailByKey(
                            fragment.getActivity(),
                            fragment.adapter.getItem(position).getId(),
                            false
                    );
                } else if (fragment.adapter.getItem(position).getDynamicsType() == BaseLifeHistoryFavoriteBean.DYNAMIC_TYPE_VIDEO) {
                    // True when height is not greater than width. For example, 1280 wide by 720
                    // high gives true, 720 wide by 1280 high gives false, and equal sides give
                    // true.
                    boolean isPortrait = fragment.adapter.getItem(position).getHeight() <= fragment.adapter.getItem(position).getWidth();
                    DetailNavigator.openDynamicVideo(
                            fragment.getActivity(),
                            fragment.adapter.getItem(position).getId(),
                            false,
                            isPortrait
                    );
                }
            } else {
                DetailNavigator.openDetailByType(
                        fragment.activity,
                        fragment.adapter.getItem(position).getSourceType(),
                        fragment.adapter.getItem(position).getId()
                );
            }
            // Set only outside edit mode, after navigation has been started.
            fragment.selectedPosition = position;
        }
    }
}
