/*
 * Records microphone audio to a cache file and uploads it for speech recognition. startRecording
 * sets the volatile flag and starts a RecordTask thread, which recreates the file and writes raw
 * PCM while the flag holds. stopRecording clears the flag, joins that thread so the file is
 * complete, then calls sendForTranslation. That method checks the network and file size and posts
 * the file through Retrofit. Replies arrive on the main thread in TranslateSuccessConsumer or
 * TranslateErrorConsumer, which report to the listener. cancelTranslation disposes the pending
 * request.
 */
package com.valvaza.news.mctutils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctbase.VoiceNoNetworkException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MultipartBody;

public class VoiceRecorder {

    private Context context;

    /**
     * Together with mono input and 16-bit encoding, this makes the file headerless 16 kHz PCM.
     */
    private static final int SAMPLE_RATE = 16000;

    /**
     * Written on the caller's thread and read by the worker's loop, so it must be volatile for the
     * loop to see the change.
     */
    private volatile boolean recording = false;

    private Thread recordThread;

    /**
     * Created on the first recording and reused by later ones.
     */
    private AudioRecord audioRecord;

    private Disposable disposable;

    public interface VoiceRecordListener {

        void onStart();

        void onError(Exception e);

        void onResult(String text);

        void onFailure(Throwable t);
    }

    /**
     * Package-private so the consumer classes can reach the listener; it may be null, and every
     * use checks for that.
     */
    VoiceRecordListener listener;

    /**
     * Null until a recording has run; while null, sendForTranslation returns at once.
     */
    private String filePath = null;

    public VoiceRecorder(Context context) {
        this.context = context;
    }

    final void prepareOutputFile() {
        // The name is fixed, so each recording deletes and replaces the previous file.
        filePath = FileUtils.getCacheDir() + "sttRecord.pcm";
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    final void recordAudio() {
        DataOutputStream dataOutputStream = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            dataOutputStream = new DataOutputStream(bufferedOutputStream);

            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            // The minimum buffer size is used both for AudioRecord and as the read chunk size.
            int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
                    channelConfig, audioFormat);

            if (audioRecord == null) {
                audioRecord = new AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        SAMPLE_RATE,
                        channelConfig, audioFormat, minBufferSize);
            }

            byte data[] = new byte[minBufferSize];
            audioRecord.startRecording();

            while (recording) {
                // Only the returned count is written; a zero or negative count writes nothing.
                int read = audioRecord.read(data, 0, minBufferSize);
                for (int i = 0; i < read; i++) {
                    dataOutputStream.write(data[i]);
                }
            }
            audioRecord.stop();
            dataOutputStream.close();
        } catch (Exception e) {
            // Failures reach onError only if a listener is set; they are not logged otherwise.
            if (listener != null) {
                KLog.e(e);
                listener.onError(e);
            }
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void sendForTranslation() {
        if (filePath == null) {
            return;
        }

        if (listener != null) {
            listener.onStart();
        }

        // Without a network, onFailure gets VoiceNoNetworkException after onStart has already
        // fired.
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (listener != null) {
                listener.onFailure(new VoiceNoNetworkException(""));
            }
            return;
        }

        File translateFile = new File(filePath);
        // An empty recording shows a toast and is not uploaded.
        if (translateFile.length() <= 0) {
            AppUtils.showShortToast(AppUtils.getString(R.string.invalid_voice));
            return;
        }

        String url = UrlManager.getInstance().getTranslateUrl() + "/translate/speech_recognize";
        MultipartBody requestBody = FileUtils.buildMultipart(translateFile, "file");

        String language;
        // Chinese is chosen only when isChineseLanguage holds; every other case sends km-KH.
        if (isChineseLanguage()) {
            //汉语
            language = "zh-Hans";
        } else {
            //柬埔寨语
            language = "km-KH";
        }

        // The upload runs on the IO scheduler and its callbacks run on the main thread; the
        // disposable is kept for cancelTranslation.
        disposable = RetrofitManager.getInstance().getTranslateApi().translateSound(url, language, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new TranslateSuccessConsumer(this),
                    new TranslateErrorConsumer(this));
    }

    public void cancelTranslation() {
        // After disposal, neither consumer runs for that request.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setOnRecordTranslateListener(VoiceRecordListener listener) {
        this.listener = listener;
    }

    // 用于判断当前是否是汉语
    public boolean isChineseLanguage() {
        // True only in a non-release build whose language code is exactly zh-Hans.
        return !ValvazaApplication.Companion.getInstance().isRelease()
                && LanguageUtils.getLanguageCode().equals("zh-Hans");
    }

    public void startRecording() {
        recording = true;
        // Each call starts a new worker; stopRecording joins only the most recent one.
        recordThread = new Thread(new RecordTask(this));
        recordThread.start();
    }

    public void stopRecording() {
        // Clearing the flag ends the recording loop; once the worker has finished writing, the
        // upload starts on this thread.
        recording = false;
        if (recordThread != null) {
            try {
                // The join ensures the file is fully written and closed before its length is
                // checked and it is uploaded.
                recordThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt status; the upload still proceeds.
                Thread.currentThread().interrupt();
            }
        }
        sendForTranslation();
    }

}
