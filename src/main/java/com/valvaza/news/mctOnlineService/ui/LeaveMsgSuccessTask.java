/*
 * Run on the UI thread after a message is left: shows the success toast and finishes the
 * leave-message activity.
 */
package com.valvaza.news.mctOnlineService.ui;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class LeaveMsgSuccessTask implements Runnable {
  final LeaveMsgCallback callback;

  LeaveMsgSuccessTask(LeaveMsgCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    // A null button means the activity's views are already gone, so the toast and finish are
    // skipped.
    if (callback.owner.activity.mTvLeaveMsgCommit == null) {
      return;
    }
    AppUtils.showToastStringRes(R.string.online_service_leave_msg_success);
    callback.owner.activity.finish();
  }
}
