/*
 * Closes the hosting activity when the read-more text is tapped; RankingFragment attaches it to
 * tvReadMore.
 */
package com.valvaza.news.mctranking.fragment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final RankingFragment fragment;

    CloseClickListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
