/*
 * Connects the record button's start and end events to the dialog's recognizer.
 */
package com.valvaza.news.mctbase.widget;

import com.valvaza.news.R;
import com.valvaza.news.mctTranslate.widget.RecordListener;

class VoiceRecordButtonListener implements RecordListener {

  final VoiceInputDialog dialog;

  VoiceRecordButtonListener(VoiceInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void recordStart() {
    // Recording starts only while the dialog's context is available, but recordEnd stops the
    // recognizer in every case.
    if (dialog.contextRef.get() != null) {
      dialog.mBtnRecord.setTexts(dialog.contextRef.get().getString(R.string.record_press_to_begin),
              dialog.contextRef.get().getResources().getString(R.string.record_release_to_translate));
      dialog.recognizer.startRecording();
    }
  }

  @Override
  public void recordEnd(long time) {
    dialog.recognizer.stopRecording();
  }
}
