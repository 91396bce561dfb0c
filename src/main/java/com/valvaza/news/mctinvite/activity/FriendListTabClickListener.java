/*
 * Handles a tap on the friend-list tab by recording a behaviour event with fixed labels for this
 * activity, then switching the activity to tab 2.
 */
package com.valvaza.news.mctinvite.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;

class FriendListTabClickListener implements View.OnClickListener {
  final InviteFriendActivity activity;

  FriendListTabClickListener(InviteFriendActivity pAct) {
    activity = pAct;
  }

  @Override
  public void onClick(View v) {
    // The event fields are set on the shared behaviour object first; the next line posts them for
    // this activity.
    BehaviourManager.getInstance().getBehaviour().initData(1, "\u6211\u7684/\u9080\u8bf7\u597d\u53cb", "\u597d\u53cb\u5217\u8868");
    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
    activity.selectTab(2);
  }
}
