package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctthird.activity.FullThirdWebActivity;

class MineSecondGameClickListener extends ThrottledClickListener {
    final MineFragment fragment;

    MineSecondGameClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        // Needs at least two games because it opens the entry at index 1; otherwise nothing
        // happens.
        if (fragment.pageEntity != null && fragment.pageEntity.getGame().getGameList() != null && fragment.pageEntity.getGame().getGameList().size() > 1) {
            FullThirdWebActivity.launch(fragment.getActivity(), fragment.pageEntity.getGame().getGameList().get(1).getUrl());
        }
    }
}
