/*
 * Closes the invite screen when the back button wired up in initView is tapped.
 */
package com.valvaza.news.mctinvite.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final InviteFriendActivity activity;

  FinishClickListener(InviteFriendActivity pAct) {
    activity = pAct;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
