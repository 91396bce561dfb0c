/*
 * Connects the record button's press and release to the activity's recording helper. A press sets
 * the button's press and release prompts and starts recording. A release stops recording, and the
 * duration passed to recordEnd is not used.
 */
package com.valvaza.news.mctlife.widget;

import com.valvaza.news.R;
import com.valvaza.news.mctTranslate.widget.RecordListener;

/**
 * 录音的点击事件监听，内含start、end处理
 */
class LifeCommentRecordCallback implements RecordListener{
    final LifeCommentPopEmojiActivity activity;

    LifeCommentRecordCallback(LifeCommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void recordEnd(long time) {
        activity.recordTranslateHelper.stopRecording();
    }

    @Override
    public void recordStart() {
        activity.mBtnRecord.setTexts(activity.getResources().getString(R.string.record_press_to_begin), activity.getResources().getString(R.string.record_release_to_translate));
        activity.recordTranslateHelper.startRecording();
    }
}
