package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

/**
 * Right option of the exit popup: calls postVideo(3) on the activity of the listener that built
 * the popup.
 */
class RightOptionSaveDraftListener implements ReleaseExitPopup.OnRightOptionClickListener {
  final ExitConfirmClickListener clickListener;

  RightOptionSaveDraftListener(ExitConfirmClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onRightOptionClick() {
    clickListener.activity.postVideo(3);
  }
}
