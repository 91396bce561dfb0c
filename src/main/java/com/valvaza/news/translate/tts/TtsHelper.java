package com.valvaza.news.translate.tts;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valvaza.news.mctTranslate.download.DownloadListener;
import com.valvaza.news.mctTranslate.download.FileDownloader2;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctutils.FileUtils;

import java.io.File;

import io.reactivex.observers.DisposableObserver;

/**
 * Fetches the speech of a text from the translate service into translateDir/language.mp3 and posts
 * message 4098 with the file path ("" on failure) and the language. A file already there is reused.
 */
public final class TtsHelper {
    private static FileDownloader2 downloader;

    private TtsHelper() {
    }

    public static void download(Handler handler, String text, String language) {
        String path = FileUtils.getTranslateDir() + language + ".mp3";
        if (new File(path).length() > 0) {
            send(handler, path, language);
            return;
        }
        cancelDownload();
        String base = UrlManager.getInstance().getTranslateUrl();
        String url = base + "/translate/tts?language=" + (language.equals("zh-cn") ? "zh-Hans" : "km-KH")
                + "&text=" + Uri.encode(text);
        downloader = new FileDownloader2(base + "/", new TtsListener(handler, language));
        downloader.download(url, path, new TtsObserver(handler, path, language));
    }

    public static void cancelDownload() {
        if (downloader != null) {
            downloader.cancel();
            downloader = null;
        }
    }

    static void send(Handler handler, String path, String language) {
        Message message = handler.obtainMessage(4098);
        Bundle data = new Bundle();
        data.putString("translate_tts_file_key", path);
        data.putString("translate_tts_language", language);
        message.setData(data);
        handler.sendMessage(message);
    }

    private static class TtsListener implements DownloadListener {
        final Handler handler;
        final String language;

        TtsListener(Handler handler, String language) {
            this.handler = handler;
            this.language = language;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onError(String message) {
            send(handler, "", language);
        }
    }

    private static class TtsObserver extends DisposableObserver<Object> {
        final Handler handler;
        final String path;
        final String language;

        TtsObserver(Handler handler, String path, String language) {
            this.handler = handler;
            this.path = path;
            this.language = language;
        }

        @Override
        public void onNext(Object o) {
        }

        @Override
        public void onError(Throwable e) {
            send(handler, "", language);
        }

        @Override
        public void onComplete() {
            send(handler, new File(path).length() > 0 ? path : "", language);
        }
    }
}
