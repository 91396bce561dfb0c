/*
 * Opens the search screen from the top bar, adds the search type and source page when known, logs
 * a page-specific event, then notifies the view's listener.
 */
package com.valvaza.news.mctbase.widget;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctsearch.activity.SearchActivity;

class TopSearchSearchListener implements View.OnClickListener {

  final TopSearchView searchView;

  TopSearchSearchListener(TopSearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(searchView.getContext(), SearchActivity.class);
    // -1 means no search type, so the extra is left out.
    if (searchView.searchType != -1) {
      intent.putExtra("searchType", searchView.searchType);
    }
    // pageType must be non-null, or equals throws here.
    if (searchView.pageType.equals("资讯")) {
      intent.putExtra("source_page", "资讯");
    } else if (searchView.pageType.equals("视频")) {
      intent.putExtra("source_page", "视频");
    }
    searchView.getContext().startActivity(intent);
    // Pages other than these two log no event.
    if (searchView.pageType.equals("资讯")) {
      BehaviourTracker.onEvent(searchView.getContext(), "btn_news_search");
    } else if (searchView.pageType.equals("生活导航页")) {
      BehaviourTracker.onEvent(searchView.getContext(), "btn_home_search");
    }
    if (searchView.clickListener != null) {
      searchView.clickListener.onSearchClick();
    }
  }
}
