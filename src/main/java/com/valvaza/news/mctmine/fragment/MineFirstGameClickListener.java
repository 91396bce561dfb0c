/*
 * On a throttled tap, opens the first game in the loaded mine-page data full-screen. Nothing
 * happens while the page data or its game list is null or the list is empty.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctthird.activity.FullThirdWebActivity;

class MineFirstGameClickListener extends ThrottledClickListener {
    final MineFragment fragment;

    MineFirstGameClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        if (fragment.pageEntity != null && fragment.pageEntity.getGame().getGameList() != null && fragment.pageEntity.getGame().getGameList().size() > 0) {
            FullThirdWebActivity.launch(fragment.getActivity(), fragment.pageEntity.getGame().getGameList().get(0).getUrl());
        }
    }
}
