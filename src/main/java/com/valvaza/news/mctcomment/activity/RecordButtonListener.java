/*
 * Connects the record button to the translator. Pressing sets the button's prompt texts and starts
 * recording, and releasing stops recording.
 */
package com.valvaza.news.mctcomment.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctTranslate.widget.RecordListener;

class RecordButtonListener implements RecordListener {
    RecordButtonListener(CommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    final CommentPopEmojiActivity activity;

    @Override
    public void recordStart() {
        activity.mBtnRecord.setTexts(activity.getResources().getString(R.string.record_press_to_begin), activity.getResources().getString(R.string.record_release_to_translate));
        activity.translator.startRecording();
    }

    @Override
    public void recordEnd(long time) {
        activity.translator.stopRecording();
    }
}
