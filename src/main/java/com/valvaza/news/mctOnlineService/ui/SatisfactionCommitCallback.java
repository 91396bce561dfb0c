/*
 * Receives the SDK's outcome for a submitted evaluation and posts the matching task to the
 * activity's UI thread: SatisfactionSuccessTask on success, SatisfactionErrorTask on error.
 * Progress updates are ignored.
 */
package com.valvaza.news.mctOnlineService.ui;

import com.hyphenate.helpdesk.callback.Callback;

class SatisfactionCommitCallback implements Callback {
  final SatisfactionSubmitListener owner;

  SatisfactionCommitCallback(SatisfactionSubmitListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess() {
    this.owner.activity.runOnUiThread(new SatisfactionSuccessTask(this));
  }

  @Override
  public void onError(int code, String error) {
    this.owner.activity.runOnUiThread(new SatisfactionErrorTask(this));
  }

  @Override
  public void onProgress(int progress, String status) {

  }
}
