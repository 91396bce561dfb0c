/*
 * Runs on the UI thread after a successful evaluation. It hides the loading dialog, toasts
 * success, sets RESULT_OK so the opening screen can tell the evaluation went through, and finishes
 * the activity.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.app.Activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class SatisfactionSuccessTask implements Runnable {
  final SatisfactionCommitCallback callback;

  SatisfactionSuccessTask(SatisfactionCommitCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    final SatisfactionActivity activity = callback.owner.activity;
    // A null commit button means the activity's views are already gone, so nothing further is
    // done.
    if (activity.mTvCommit == null) {
      return;
    }
    activity.hideLoading2();
    AppUtils.showToastStringRes(R.string.online_service_evaluation_success);
    callback.owner.activity.setResult(Activity.RESULT_OK);
    callback.owner.activity.finish();
  }
}
