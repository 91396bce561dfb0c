/*
 * Places the search bar below the status bar and sizes the background to cover both, then
 * refreshes the background.
 */
package com.valvaza.news.mctbase.widget;

import android.widget.RelativeLayout;

import com.valvaza.news.mctutils.AppUtils;

class TopSearchLayoutRunnable implements Runnable {

  final TopSearchView searchView;

  TopSearchLayoutRunnable(TopSearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void run() {
    RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) searchView.mIvTopBg.getLayoutParams();
    RelativeLayout.LayoutParams bgSearchParams = (RelativeLayout.LayoutParams) searchView.mLlSearchBg.getLayoutParams();
    // Example: a 120 px search bar and a 60 px status bar give a 180 px background, and the search
    // bar gets a 60 px top margin.
    bgParams.height = bgSearchParams.height + AppUtils.getStatusBarHeight(searchView.getContext());
    searchView.mIvTopBg.setLayoutParams(bgParams);
    bgSearchParams.topMargin = AppUtils.getStatusBarHeight(searchView.getContext());
    searchView.mLlSearchBg.setLayoutParams(bgSearchParams);
    // Runs last, so the background update reads the new layout parameters.
    searchView.updateTopBackground();
  }
}
