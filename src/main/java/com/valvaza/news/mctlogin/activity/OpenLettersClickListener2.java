/*
 * On a single click, opens LettersActivity for a result under request code 100, which
 * RetrievePasswordActivity.onActivityResult handles by filling in the chosen country name and area
 * code.
 */
package com.valvaza.news.mctlogin.activity;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

/** 打开LettersActivity */
class OpenLettersClickListener2 extends ClickAlphaTouchListener {
  final RetrievePasswordActivity activity;

  OpenLettersClickListener2(RetrievePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onSingleClick(View v) {
    Intent intent = new Intent(activity, LettersActivity.class);
    activity.startActivityForResult(intent, 100);
  }
}
