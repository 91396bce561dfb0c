/*
 * Click handler that first notifies the search view's click listener, then navigates from the
 * hosting activity.
 */
package com.valvaza.news.mctbase.widget;

import android.app.Activity;
import android.view.View;

import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppUtils;

class TopSearchBackClickListener implements View.OnClickListener {

  final TopSearchView searchView;

  TopSearchBackClickListener(TopSearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void onClick(View v) {
    if (searchView.clickListener != null) {
      searchView.clickListener.onDollarClick();
    }
    // Navigation runs only when the view's context resolves to an activity; otherwise the click
    // does nothing beyond the callback.
    Activity activity = AppUtils.getActivity(v.getContext());
    if (activity != null) {
      ActivityNavigator.navigate(activity, 17, "", 0, 0, 0, 0L, "", "", "", "", false);
    }
  }
}
