/*
 * Places and shows the search hint of the address search screen when a permission result arrives.
 * It does nothing while the history panel is visible. Otherwise it centers the hint or puts it
 * under the result list, depending on the result code.
 */
package com.valvaza.news.mctrelease.activity;

import android.annotation.TargetApi;
import android.view.View;
import android.widget.RelativeLayout;

import com.valvaza.news.R;
import com.valvaza.news.permission.PermissionListener;

class SearchPanelStateListener implements PermissionListener {

    final SearchDetailAddressActivity activity;

    SearchPanelStateListener(SearchDetailAddressActivity activity) {
        this.activity = activity;
    }

    @TargetApi(17)
    @Override
    public void onPermissionResult(int result) {
        // While the search history is showing, the hint keeps its current position and visibility.
        if (activity.llHistory.getVisibility() == View.VISIBLE)
            return;
        // A result of 0 centers the hint in its parent, and any other value anchors it below
        // rvResult. The opposite rule is removed first so only one positioning rule is active;
        // removeRule needs API 17, hence the annotation.
        if (result == 0) {
            ((RelativeLayout.LayoutParams) activity.rlSearchHint.getLayoutParams()).removeRule(RelativeLayout.BELOW);
            ((RelativeLayout.LayoutParams) activity.rlSearchHint.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        } else {
            ((RelativeLayout.LayoutParams) activity.rlSearchHint.getLayoutParams()).removeRule(RelativeLayout.CENTER_IN_PARENT);
            ((RelativeLayout.LayoutParams) activity.rlSearchHint.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.rvResult);
        }
        // The hint is shown on both branches, after its position is set.
        activity.rlSearchHint.setVisibility(View.VISIBLE);
    }
}
