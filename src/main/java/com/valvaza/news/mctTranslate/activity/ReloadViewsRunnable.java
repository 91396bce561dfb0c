/*
 * Runnable that creates the record file and then starts audio recording on the activity, in that
 * order.
 */
package com.valvaza.news.mctTranslate.activity;

class ReloadViewsRunnable implements Runnable {
  final TranslateActivity activity;

  ReloadViewsRunnable(TranslateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.createRecordFile();
    activity.recordAudio();
  }
}
