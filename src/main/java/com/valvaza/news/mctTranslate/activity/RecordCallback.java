/*
 * Connects the record button's listener to the activity: start begins recording, and end clears
 * the recording flag and uploads the voice.
 */
package com.valvaza.news.mctTranslate.activity;

import com.valvaza.news.mctTranslate.widget.RecordListener;

class RecordCallback implements RecordListener {
  final TranslateActivity activity;

  RecordCallback(TranslateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void recordEnd(long time) {
    activity.recording = false;
    activity.uploadVoice();
  }

  @Override
  public void recordStart() {
    activity.startRecording();
  }
}
