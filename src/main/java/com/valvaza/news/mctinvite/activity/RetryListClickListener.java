/*
 * Reloads the first page of invited friends, using type 1 and page 1, so a successful response
 * replaces the rows.
 */
package com.valvaza.news.mctinvite.activity;

import android.view.View;

class RetryListClickListener implements View.OnClickListener {
  final InviteFriendActivity activity;

  RetryListClickListener(InviteFriendActivity pAct) {
    activity = pAct;
  }

  @Override
  public void onClick(View v) {
    activity.presenter.loadInviteList(1, 1);
  }
}
