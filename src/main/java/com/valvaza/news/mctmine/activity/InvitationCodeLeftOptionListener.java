/*
 * Left-option handler of the ReleaseExitPopup in InputInvitationCodeActivity. It closes the popup,
 * records a behaviour entry carrying the typed code, and then submits that code through the
 * presenter.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class InvitationCodeLeftOptionListener implements ReleaseExitPopup.OnLeftOptionClickListener {
    final InputInvitationCodeActivity activity;
    final ReleaseExitPopup dialog;

    InvitationCodeLeftOptionListener(InputInvitationCodeActivity inputInvitationCodeActivity, ReleaseExitPopup releaseExitPopup) {
        this.activity = inputInvitationCodeActivity;
        this.dialog = releaseExitPopup;
    }

    @Override // com.valvaza.news.mctrelease.widget.ReleaseExitPopup.OnLeftOptionClickListener
    public void onLeftOptionClick() {
        // The popup is dismissed first, so it is already gone when the submission starts.
        this.dialog.dismiss();
        // The field is read twice, once for the behaviour record and once for the submission, and
        // is not trimmed either time.
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的/输入邀请码", activity.editText.getText().toString());
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        activity.presenter.inputInvitationCode(activity.editText.getText().toString());
    }
}
