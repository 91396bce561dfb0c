/*
 * Finishes the given ChangePasswordActivity whenever the view it is attached to is clicked.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final ChangePasswordActivity activity;

  BackClickListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
