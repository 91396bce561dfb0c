/*
 * Handles the right option of the exit popup. Through the holder it reaches the activity, asks its
 * presenter to reload and shows the upload prompt, and only then dismisses the popup.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

// 回调
class DialogRightOptionListener implements ReleaseExitPopup.OnRightOptionClickListener {
  final CancelUploadClickListener holder;
  final ReleaseExitPopup dialog;

  DialogRightOptionListener(CancelUploadClickListener holder, ReleaseExitPopup dialog) {
    this.holder = holder;
    this.dialog = dialog;
  }

  @Override
  public void onRightOptionClick() {
    holder.activity.presenter.reload();
    holder.activity.showUploadPrompt();

    dialog.dismiss();
  }
}
