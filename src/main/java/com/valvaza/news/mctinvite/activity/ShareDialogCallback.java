/*
 * Callback passed to the invite share dialog in showShareDialog. It holds the activity, and its
 * finish hook has an empty body.
 */
package com.valvaza.news.mctinvite.activity;

import com.valvaza.news.mctshare.widget.ShareDialog;

class ShareDialogCallback implements ShareDialog.ShareCallback {
  final InviteFriendActivity activity;

  ShareDialogCallback(InviteFriendActivity pAct) {
    activity = pAct;
  }

  @Override
  public void onShareFinished() {
  }
}
