/*
 * Shows voice-recognition events on the comment screen. onStart shows the loading row. onResult
 * hides the row and appends the recognised text to the input. Failures set an error message on the
 * record button, chosen by the type of the error.
 */
package com.valvaza.news.mctlife.widget;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.VoiceNoNetworkException;
import com.valvaza.news.mctbase.VoiceNotRecognizeException;
import com.valvaza.news.mctutils.VoiceRecorder;

/**
 * 语音识别监听回调
 */
class LifeCommentVoiceCallback implements VoiceRecorder.VoiceRecordListener{
    final LifeCommentPopEmojiActivity activity;

    LifeCommentVoiceCallback(LifeCommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.mBtnRecord.setErrorStatus(activity.getResources().getString(R.string.translate_fail));
    }

    @Override
    public void onStart() {
        activity.showVoiceLoading();
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Unrecognised speech and a missing network each get their own message. Any other
        // throwable gets the generic failure text. In every case the loading row is then hidden.
        if (throwable instanceof VoiceNotRecognizeException) {
            activity.mBtnRecord.setErrorStatus(activity.getResources().getString(R.string.invalid_voice));
        } else if (throwable instanceof VoiceNoNetworkException) {
            activity.mBtnRecord.setErrorStatus(activity.getResources().getString(R.string.translate_error));
        } else {
            activity.mBtnRecord.setErrorStatus(activity.getResources().getString(R.string.translate_fail));
        }
        activity.hideVoiceLoading();
    }

    @Override
    public void onResult(String text) {
        activity.hideVoiceLoading();
        activity.mEtCommentInput.append(text);
    }
}
