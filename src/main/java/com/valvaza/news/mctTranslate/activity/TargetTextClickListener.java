/*
 * Shows a progress dialog and passes the activity's handler, the stored view's trimmed text and
 * the target language to TtsHelper.download.
 */
package com.valvaza.news.mctTranslate.activity;

import android.view.View;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.translate.tts.TtsHelper;

class TargetTextClickListener implements View.OnClickListener {
  final TranslateActivity activity;
  final TextView textView;

  TargetTextClickListener(TranslateActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public void onClick(View v) {
    activity.showProgressDialog(R.string.translate_download_tip);
    // The text is read at click time, not when the listener is built.
    TtsHelper.download(activity.handler, textView.getText().toString().trim(), activity.targetLanguage);
  }
}
