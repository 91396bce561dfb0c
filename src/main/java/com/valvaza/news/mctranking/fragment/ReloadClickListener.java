/*
 * Reloads the fragment's data when the empty-state view is tapped, through the same network check
 * as the first load.
 */
package com.valvaza.news.mctranking.fragment;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    private final RankingFragment fragment;

    ReloadClickListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData();
    }
}
