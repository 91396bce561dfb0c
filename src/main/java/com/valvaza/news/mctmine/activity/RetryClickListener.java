/*
 * On click, shows the loading state first and then asks the activity's presenter to refresh, so
 * the retry view is replaced at once.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mine.presenter.NotificationPresenter;

class RetryClickListener implements View.OnClickListener {
  final NotificationActivity activity;

  RetryClickListener(NotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.stateView.showLoading();
    activity.presenter.refresh();
  }
}
