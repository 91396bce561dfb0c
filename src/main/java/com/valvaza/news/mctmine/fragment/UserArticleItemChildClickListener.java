/*
 * Opens a delete popup when the close icon of an article row is tapped. The popup's delete
 * callback is a ChannelOptionListener that holds this listener and the row position.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.LifeDynamicDeletePopup;

class UserArticleItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final UserArticleFragment outerFragment;

    UserArticleItemChildClickListener(UserArticleFragment userArticleFragment) {
        this.outerFragment = userArticleFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Taps on other child views are ignored, and each tap on the icon builds a fresh popup.
        if (view.getId() == R.id.iv_x) {
            LifeDynamicDeletePopup lifeDynamicDeletePopup = new LifeDynamicDeletePopup(this.outerFragment.getActivity());
            // The popup's refresh option is hidden. The delete callback receives the tapped row
            // position.
            lifeDynamicDeletePopup.setRefreshVisible(false);
            lifeDynamicDeletePopup.setOnDeleteListener(new ChannelOptionListener(this, position));
            lifeDynamicDeletePopup.show();
        }
    }
}
