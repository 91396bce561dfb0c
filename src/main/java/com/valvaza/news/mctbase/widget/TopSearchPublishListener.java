/*
 * Publish-button click handler. It opens the release popup menu anchored at the release icon,
 * records the click as a behaviour and a tracking event, then notifies the search view's listener.
 */
package com.valvaza.news.mctbase.widget;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctrelease.widget.ReleasePopupMenu;

class TopSearchPublishListener implements View.OnClickListener {

  final TopSearchView searchView;

  TopSearchPublishListener(TopSearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void onClick(View v) {
    ReleasePopupMenu.getInstance().launchRelease(searchView.getContext(), 100, searchView.mIvRelease);
    // The behaviour is filled with this page type and label before it is posted.
    BehaviourManager.getInstance().getBehaviour().initData(1, searchView.pageType, "发布");
    BehaviourManager.getInstance().getBehaviour().postBehaviour(searchView.getContext());
    BehaviourTracker.onEvent(searchView.getContext(), "btn_home_publish");
    if (searchView.clickListener != null) {
      searchView.clickListener.onReleaseClick();
    }
  }
}
