/*
 * Requests the daily invite data again when the retry view shown by showDaysError is tapped.
 */
package com.valvaza.news.mctinvite.activity;

import android.view.View;

class RetryDaysClickListener implements View.OnClickListener {
  final InviteFriendActivity activity;

  RetryDaysClickListener(InviteFriendActivity pAct) {
    activity = pAct;
  }

  @Override
  public void onClick(View v) {
    activity.presenter.loadInviteDays();
  }
}
