/*
 * Right-option handler of the ReleaseExitPopup in InputInvitationCodeActivity. It closes the popup
 * and opens BinDingPhoneActivity on top of the invitation screen, which is not finished.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class InvitationCodeRightOptionListener implements ReleaseExitPopup.OnRightOptionClickListener {
    final InputInvitationCodeActivity activity;
    final ReleaseExitPopup dialog;

    InvitationCodeRightOptionListener(InputInvitationCodeActivity inputInvitationCodeActivity, ReleaseExitPopup releaseExitPopup) {
        this.activity = inputInvitationCodeActivity;
        this.dialog = releaseExitPopup;
    }

    @Override // com.valvaza.news.mctrelease.widget.ReleaseExitPopup.OnRightOptionClickListener
    public void onRightOptionClick() {
        // The popup is dismissed before the new screen starts, so it is not showing when the user
        // comes back.
        this.dialog.dismiss();
        activity.startActivity(new Intent(activity, BinDingPhoneActivity.class));
    }
}
