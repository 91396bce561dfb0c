/*
 * Top search bar listener. A search tap or a release tap stores false for the matching icon's
 * entry under the guide_pop_news_list guide key, and a dollar tap does nothing.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.TopSearchView;
import com.valvaza.news.mctnews.utils.GuidePopHelper;

class HomeTopSearchListener implements TopSearchView.TopSearchListener {
    final HomeFragment fragment;

    HomeTopSearchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchClick() {
        GuidePopHelper.getInstance().updateGuideState(fragment.getActivity(), R.id.iv_top_search, false, "guide_pop_news_list");
    }

    @Override
    public void onDollarClick() {
    }

    @Override
    public void onReleaseClick() {
        GuidePopHelper.getInstance().updateGuideState(fragment.getActivity(), R.id.iv_top_release, false, "guide_pop_news_list");
    }
}
