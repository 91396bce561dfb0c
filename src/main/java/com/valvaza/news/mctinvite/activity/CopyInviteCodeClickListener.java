/*
 * Copies the invite code to the clipboard when the copy button is tapped, then shows a success
 * toast. The code comes from the tag on the activity's invite code view, not from its displayed
 * text.
 */
package com.valvaza.news.mctinvite.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.ClipboardUtils;
import com.valvaza.news.mctutils.CustomToast;

class CopyInviteCodeClickListener implements View.OnClickListener {
  final InviteFriendActivity activity;

  CopyInviteCodeClickListener(InviteFriendActivity pAct) {
    activity = pAct;
  }

  @Override
  public void onClick(View v) {
    // The tag is only set by showInviteDays, so taps before the daily invite data has loaded do
    // nothing.
    if (activity.mTvInviteCode.getTag() != null) {
      ClipboardUtils.copyToClipboard(v.getContext(), activity.mTvInviteCode.getTag().toString());
      CustomToast.showSuccess(v.getContext(), R.string.copy_link_success);
    }
  }
}
