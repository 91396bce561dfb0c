/*
 * When a VoiceEditText asks for voice input, points the activity's voiceInputDialog at that field
 * and then shows it; the target is set first because the dialog lives on the activity.
 */
package com.valvaza.news.mctrelease.activity;

import android.widget.EditText;

import com.valvaza.news.mctbase.widget.VoiceEditText;

class ReleaseVoiceInputListener implements VoiceEditText.VoiceInputListener {

    final ReleaseActivity activity;

    ReleaseVoiceInputListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVoiceInput(EditText editText) {
        activity.voiceInputDialog.setEditText(editText);
        activity.voiceInputDialog.show();
    }

}
