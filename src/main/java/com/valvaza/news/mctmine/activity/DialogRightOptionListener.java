package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mine.presenter.VideoPresenter;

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
    ((VideoPresenter) holder.activity.presenter).reload();
    holder.activity.showUploadPrompt();

    dialog.dismiss();
  }
}
