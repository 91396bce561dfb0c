/*
 * Switches the activity's vpContent pager back to its first page, index 0, on each click.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class ResetTabClickListener implements View.OnClickListener {
  final UserDynamicActivity activity;

  ResetTabClickListener(UserDynamicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.vpContent.setCurrentItem(0);
  }
}
