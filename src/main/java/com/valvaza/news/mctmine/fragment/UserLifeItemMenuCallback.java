/*
 * Carries out the option picked in a life row's delete popup. It reads the row through the parent
 * listener's fragment at the position captured when the popup opened. Action 2 calls deleteLife, 3
 * calls refreshDynamic after showing progress, 6 only posts cancel tracking, and any other value
 * is ignored.
 */
package com.valvaza.news.mctmine.fragment;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.model.UserLifeEntity;
import com.valvaza.news.mctmine.widget.LifeDynamicDeletePopup;

class UserLifeItemMenuCallback implements LifeDynamicDeletePopup.DeleteOptionListener {
    final UserLifeItemChildClickListener parent;
    /**
     * The row index is fixed when the popup opens and is passed on to the presenter calls.
     */
    final int position;

    UserLifeItemMenuCallback(UserLifeItemChildClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onOptionSelected(int actionType) {
        switch (actionType) {
            case 2:
                UserLifeEntity data = (UserLifeEntity) parent.fragment.adapter.getItem(position);
                // A null item skips both the tracking and the delete.
                if (data != null) {
                    BehaviourManager.getInstance().getPageTracker().initData(1, parent.fragment.nickName + "/生活/" + data.getId(), "删除");
                    BehaviourManager.getInstance().getPageTracker().postBehaviour(parent.fragment.getActivity());
                    parent.fragment.presenter.deleteLife(data.getId(), data.getSourceType(), position);
                }
                break;
            case 3:
                BehaviourManager.getInstance().getPageTracker().initData(1, parent.fragment.nickName + "/生活/" + parent.fragment.adapter.getItem(position).getId(), "刷新发布");
                BehaviourManager.getInstance().getPageTracker().postBehaviour(parent.fragment.getActivity());
                // Tracking and the progress dialog come before the item lookup used for the
                // presenter call.
                parent.fragment.getProgressDialog();
                UserLifeEntity data2 = (UserLifeEntity) parent.fragment.adapter.getItem(position);
                if (data2 != null) {
                    parent.fragment.presenter.refreshDynamic(data2.getId(), data2.getSourceType(), position);
                }
                break;
            case 6:
                // Cancel only posts tracking; no presenter call is made.
                BehaviourManager.getInstance().getPageTracker().initData(1, parent.fragment.nickName + "/生活/" + parent.fragment.adapter.getItem(position).getId(), "取消");
                BehaviourManager.getInstance().getPageTracker().postBehaviour(parent.fragment.getActivity());
                break;
            default:
                break;
        }
    }
}
