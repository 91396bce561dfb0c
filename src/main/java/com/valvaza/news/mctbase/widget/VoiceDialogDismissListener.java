/*
 * Cleans up a VoiceInputDialog when it closes. It stops the loading animation, cancels the pending
 * translation, drops the target text field and resets the record button labels.
 */
package com.valvaza.news.mctbase.widget;

import android.content.DialogInterface;

import com.valvaza.news.R;

class VoiceDialogDismissListener implements DialogInterface.OnDismissListener {

  final VoiceInputDialog dialog;

  VoiceDialogDismissListener(VoiceInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (this.dialog.loadingAnimation != null) {
      this.dialog.loadingAnimation.stop();
    }
    this.dialog.recognizer.cancelTranslation();
    this.dialog.targetEditText = null;
    this.dialog.stopLoading();
    // The context reference may be cleared, so the labels are reset only while it still returns a
    // context.
    if (this.dialog.contextRef.get() != null) {
      this.dialog.mBtnRecord.setTexts(this.dialog.contextRef.get().getString(R.string.record_press_to_begin),
              this.dialog.contextRef.get().getResources().getString(R.string.record_release_to_translate));
    }
  }
}
