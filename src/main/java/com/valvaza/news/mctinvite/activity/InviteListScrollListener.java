/*
 * Loads the next page of invited friends when the outer scroll view reaches its bottom while the
 * list tab is showing.
 */
package com.valvaza.news.mctinvite.activity;

import com.valvaza.news.mctbase.widget.ObservableScrollView;

class InviteListScrollListener implements ObservableScrollView.ObservableScrollListener {
  final InviteFriendActivity activity;

  InviteListScrollListener(InviteFriendActivity pAct) {
    activity = pAct;
  }

  @Override
  public void onScrolled(ObservableScrollView pObservableScrollView, int x, int y, int oldX, int oldY) {
    // 滚动到底部且在好友列表页时加载下一页
    if (y == pObservableScrollView.getChildAt(0).getMeasuredHeight() - pObservableScrollView.getMeasuredHeight()) {
      if (activity.mCurrentTab == 2) {
        boolean hasLoadedAllItems = activity.mInviteListAdapter.hasLoadedAllItems();
        boolean isLoading = activity.mInviteListAdapter.isLoading();
        // Sets the loading flag before the request, so that further scroll events cannot start a
        // duplicate request for the same page.
        if (!hasLoadedAllItems && !isLoading) {
          activity.mInviteListAdapter.setLoading(true);
          activity.presenter.loadInviteList(3, activity.mInviteListAdapter.getPage());
        }
      }
    }
  }
}
