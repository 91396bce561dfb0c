/*
 * Receives recognizer events for a VoiceInputDialog. Starting shows the loading state. A result
 * stops it, is appended to the target field and goes to the result listener. Errors put the record
 * button into an error state with a message.
 */
package com.valvaza.news.mctbase.widget;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.VoiceNoNetworkException;
import com.valvaza.news.mctbase.VoiceNotRecognizeException;
import com.valvaza.news.mctutils.VoiceRecorder;

class VoiceTranslateCallback implements VoiceRecorder.VoiceRecordListener {

  final VoiceInputDialog dialog;

  VoiceTranslateCallback(VoiceInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onError(Exception error) {
    if (dialog.contextRef.get() != null) {
      dialog.mBtnRecord.setErrorStatus(dialog.contextRef.get().getResources().getString(R.string.translate_fail));
    }
  }

  @Override
  public void onStart() {
    dialog.startLoading();
  }

  @Override
  public void onFailure(Throwable t) {
    if (dialog.contextRef.get() != null) {
      // The failure type picks the message: unrecognized voice, no network, or a generic failure
      // for anything else.
      if (t instanceof VoiceNotRecognizeException) {
        dialog.mBtnRecord.setErrorStatus(dialog.contextRef.get().getResources().getString(R.string.invalid_voice));
      } else if (t instanceof VoiceNoNetworkException) {
        dialog.mBtnRecord.setErrorStatus(dialog.contextRef.get().getResources().getString(R.string.translate_error));
      } else {
        dialog.mBtnRecord.setErrorStatus(dialog.contextRef.get().getResources().getString(R.string.translate_fail));
      }
      // Loading stops here only while the context is available.
      dialog.stopLoading();
    }
  }

  @Override
  public void onResult(String result) {
    dialog.stopLoading();
    // The dismiss listener nulls the target, so after closing, only the result listener gets the
    // text.
    if (dialog.targetEditText != null) {
      dialog.targetEditText.append(result);
    }
    if (dialog.resultListener != null) {
      dialog.resultListener.onVoiceResult(result);
    }
  }
}
