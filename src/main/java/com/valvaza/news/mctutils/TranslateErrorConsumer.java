/*
 * Error callback for the upload: it passes the throwable to the recorder's listener, or drops it
 * if no listener is set.
 */
package com.valvaza.news.mctutils;

import io.reactivex.functions.Consumer;

class TranslateErrorConsumer implements Consumer<Throwable> {

    final VoiceRecorder recorder;

    TranslateErrorConsumer(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void accept(Throwable throwable) {
        if (recorder.listener != null) {
            recorder.listener.onFailure(throwable);
        }
    }
}
