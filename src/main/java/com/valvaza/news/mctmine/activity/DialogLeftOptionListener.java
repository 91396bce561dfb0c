/*
 * Handles the left option of the exit popup by only dismissing it, with no reload or prompt.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class DialogLeftOptionListener implements ReleaseExitPopup.OnLeftOptionClickListener {
  final CancelUploadClickListener holder;
  final ReleaseExitPopup dialog;

  DialogLeftOptionListener(CancelUploadClickListener holder, ReleaseExitPopup dialog) {
    this.holder = holder;
    this.dialog = dialog;
  }

  @Override
  public void onLeftOptionClick() {
    dialog.dismiss();
  }
}
