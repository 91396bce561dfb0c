/*
 * Runs on the UI thread when submitting an evaluation fails. It hides the loading dialog and
 * re-enables the commit button so the user can submit again.
 */
package com.valvaza.news.mctOnlineService.ui;

class SatisfactionErrorTask implements Runnable {
  final SatisfactionCommitCallback callback;

  SatisfactionErrorTask(SatisfactionCommitCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    callback.owner.activity.hideLoading2();
    callback.owner.activity.mTvCommit.setEnabled(true);
  }
}
