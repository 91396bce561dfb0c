/*
 * Receives voice-recorder events and reflects them in the comment popup. The loading view appears
 * when translation starts, recognized text is appended to the comment box, and failures put an
 * error message on the record button.
 */
package com.valvaza.news.mctcomment.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.VoiceNoNetworkException;
import com.valvaza.news.mctbase.VoiceNotRecognizeException;
import com.valvaza.news.mctutils.VoiceRecorder;

class VoiceTranslateCallback implements VoiceRecorder.VoiceRecordListener {

    VoiceTranslateCallback(CommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    final CommentPopEmojiActivity activity;

    @Override
    public void onStart() {
        activity.showVoiceLoading();
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Unrecognised speech and a network failure each get their own message; any other
        // throwable gets the generic failure text.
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
    public void onResult(String result) {
        activity.hideVoiceLoading();
        activity.mEtCommentInput.append(result);
    }

    @Override
    public void onError(Exception e) {
        // Unlike onFailure, this path leaves the loading view as it is.
        activity.mBtnRecord.setErrorStatus(activity.getResources().getString(R.string.translate_fail));
    }
}
