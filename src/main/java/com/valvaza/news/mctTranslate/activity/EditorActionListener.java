/*
 * Turns an IME_NULL editor action into one translation of the trimmed input text, run when the key
 * is released.
 */
package com.valvaza.news.mctTranslate.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valvaza.news.mctutils.AppUtils;

class EditorActionListener implements TextView.OnEditorActionListener {
  final TranslateActivity activity;

  EditorActionListener(TranslateActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId != EditorInfo.IME_NULL) {
      return false;
    }
    if (event.getAction() == KeyEvent.ACTION_UP) {
      String inputContent = activity.editInputContent.getText().toString().trim();
      activity.translate(inputContent);
      AppUtils.hideKeyboard(activity.editInputContent);
    }
    // Returning true consumes both the down and up events, so the down event does nothing and only
    // the up event translates.
    return true;
  }
}
