package com.valvaza.news.mctOnlineService.ui;

import android.util.Log;

import com.hyphenate.helpdesk.callback.ValueCallBack;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class LeaveMsgCallback implements ValueCallBack<String> {
  final LeaveMsgClickListener owner;

  LeaveMsgCallback(LeaveMsgClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(String value) {
    // Posted to the UI thread because the task shows a toast and finishes the activity.
    this.owner.activity.runOnUiThread(new LeaveMsgSuccessTask(this));
  }

  @Override
  public void onError(int error, String errorMsg) {
    // Posted to the UI thread like onSuccess. Re-enables the submit button that onClick disabled,
    // so the user can retry.
    owner.activity.runOnUiThread(() -> {
      owner.activity.mTvLeaveMsgCommit.setEnabled(true);
      AppUtils.showToastStringRes(R.string.online_service_leave_msg_failed);
    });
    Log.d("TAG", "errorMsg:" + errorMsg);
  }
}
