/*
 * Success callback for the upload, with three outcomes. A successful response with text calls
 * onResult. A successful response with empty text calls onFailure with VoiceNotRecognizeException.
 * An unsuccessful response calls onFailure with a plain Exception. Anything thrown inside,
 * including by onResult itself, also goes to onFailure. Nothing is called when the listener is
 * null.
 */
package com.valvaza.news.mctutils;

import android.text.TextUtils;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.VoiceNotRecognizeException;

import io.reactivex.functions.Consumer;

class TranslateSuccessConsumer implements Consumer<BaseBean<String>> {

    final VoiceRecorder recorder;

    TranslateSuccessConsumer(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void accept(BaseBean<String> stringBaseBean) throws Exception {
        try {
            if (stringBaseBean.isSuccess()) {
                if (TextUtils.isEmpty(stringBaseBean.getResult())) {
                    if (recorder.listener != null) {
                        recorder.listener.onFailure(new VoiceNotRecognizeException(""));
                    }
                } else {
                    if (recorder.listener != null) {
                        recorder.listener.onResult(stringBaseBean.getResult());
                    }
                }
            } else {
                if (recorder.listener != null) {
                    recorder.listener.onFailure(new Exception());
                }
            }
        } catch (Exception e) {
            if (recorder.listener != null) {
                recorder.listener.onFailure(e);
            }
        }
    }
}
