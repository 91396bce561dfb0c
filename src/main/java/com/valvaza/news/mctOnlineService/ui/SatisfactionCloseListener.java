/*
 * Handles the satisfaction screen's close control by finishing the activity, with no result set.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;

class SatisfactionCloseListener implements View.OnClickListener {
  final SatisfactionActivity activity;

  SatisfactionCloseListener(SatisfactionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
