/*
 * Handles the invite-now button. It records a behaviour event with fixed labels for this activity,
 * then asks the presenter for share content.
 */
package com.valvaza.news.mctinvite.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;

class InviteNowClickListener implements View.OnClickListener {
  final InviteFriendActivity activity;

  InviteNowClickListener(InviteFriendActivity pAct) {
    activity = pAct;
  }


  @Override
  public void onClick(View v) {
    BehaviourManager.getInstance().getBehaviour().initData(1, "\u6211\u7684/\u9080\u8bf7\u597d\u53cb", "\u7acb\u5373\u9080\u8bf7\u597d\u53cb ");
    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
    activity.presenter.requestShare();
  }
}
