/*
 * Dismisses the mine page guide overlay on tap. It saves the mine_guide flag as true and hides the
 * guide layout.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctutils.SharedPrefUtils;

class GuideDismissListener implements View.OnClickListener {
    final MineFragment fragment;

    GuideDismissListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SharedPrefUtils.saveNoClearBoolean(fragment.getActivity(), "mine_guide", true);
        fragment.rlayoutGuide.setVisibility(View.GONE);
    }
}
