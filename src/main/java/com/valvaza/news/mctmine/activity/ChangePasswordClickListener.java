/*
 * Calls submitPassword on the given ChangePasswordActivity whenever the view it is attached to is
 * clicked.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener {
  final ChangePasswordActivity activity;

  ChangePasswordClickListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submitPassword();
  }
}
