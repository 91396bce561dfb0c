/*
 * Worker body started by VoiceRecorder.startRecording: it resets the output file, then records.
 */
package com.valvaza.news.mctutils;

class RecordTask implements Runnable {

    final VoiceRecorder recorder;

    RecordTask(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        recorder.prepareOutputFile();
        recorder.recordAudio();
    }
}
