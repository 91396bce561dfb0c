package com.valvaza.news.mctsearch.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Tells the host which result tab is selected, when the host listens.
 */
class SearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final SearchAllResultFragment fragment;

    SearchPageChangeListener(SearchAllResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.listener != null) {
            fragment.listener.onPageSelected(position);
        }
    }
}
