/*
 * Fetches the text at UrlManager's domain URL over HTTP and emits it as one string for
 * UrlConfigConsumer. It waits at most 3 seconds to connect and 3 seconds per read. A response
 * other than 200 emits an empty string instead of failing. Exceptions thrown inside subscribe go
 * to the observer's error path, as RxJava does for ObservableOnSubscribe. The connection is
 * disconnected in every case through the outer finally.
 */
package com.valvaza.news.mctdownload.service;

import com.socks.library.KLog;
import com.valvaza.news.mctbase.UrlManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * 订阅Url配置
 */
class UrlConfigSubscriber implements ObservableOnSubscribe<String> {

    UrlConfigSubscriber(DownloadUrlConfigIntentService service) {
        this.service = service;
    }

    final DownloadUrlConfigIntentService service;

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

        URL url = new URL(UrlManager.getInstance().getDomainUrl());
        URLConnection conn = url.openConnection ();
        try {
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.connect();

            // The cast requires the domain URL to use HTTP or HTTPS; any other scheme throws
            // ClassCastException here.
            int responeCode = ((HttpURLConnection) conn).getResponseCode();
            if (responeCode != HttpURLConnection.HTTP_OK) {
                KLog.e("getDownloadDomainFileUrl error");
                emitter.onNext("");
            } else {
                InputStream inputStream = conn.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                StringBuffer sb = new StringBuffer();

                try {
                    // Lines are joined with a space after each one, e.g. a body "a\nb" becomes "a
                    // b ".
                    for (String text = bufferedReader.readLine() ; text != null ; text = bufferedReader.readLine()) {
                        sb.append(text);
                        sb.append(" ");
                    }
                } finally {
                    // Closing the reader also closes the wrapped input stream.
                    bufferedReader.close();
                }

                emitter.onNext(sb.toString());
            }
        } finally {
            ((HttpURLConnection) conn).disconnect();
        }
    }
}
