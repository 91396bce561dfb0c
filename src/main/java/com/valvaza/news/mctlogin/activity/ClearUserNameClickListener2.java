/*
 * Clears the user-name input on the retrieve-password screen by emptying the activity's etUserName
 * field on a single click.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

/** 清除用户名录入框 */
class ClearUserNameClickListener2 extends ClickAlphaTouchListener {
  final RetrievePasswordActivity activity;

  ClearUserNameClickListener2(RetrievePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onSingleClick(View v) {
    activity.etUserName.setText("");
  }
}
