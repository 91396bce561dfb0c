/*
 * Opens the delete menu for a life list row when its iv_delete child is tapped. The popup's
 * refresh option is hidden, and the chosen option goes to a UserLifeItemMenuCallback bound to this
 * listener and the row position.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.UserLifeEntity;
import com.valvaza.news.mctmine.widget.LifeDynamicDeletePopup;

class UserLifeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final UserLifeFragment fragment;

    UserLifeItemChildClickListener(UserLifeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (view.getId() == R.id.iv_delete) {
            LifeDynamicDeletePopup popup = new LifeDynamicDeletePopup(fragment.getActivity());
            ((UserLifeEntity) fragment.adapter.getItem(position)).getForwardObjectId();
            popup.setRefreshVisible(false);
            popup.setOnDeleteListener(new UserLifeItemMenuCallback(this, position));
            popup.show();
        }
    }
}
