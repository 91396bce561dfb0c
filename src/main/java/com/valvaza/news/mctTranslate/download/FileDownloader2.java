/*
 * Downloads a file with Retrofit and RxJava, writes it to a local path, and reports start,
 * progress and errors to a DownloadListener. The constructor builds an OkHttp client that gives
 * the listener to a DownloadInterceptor, with 30-second connect and read timeouts and no retry on
 * connection failure. download fetches the url on the io scheduler, maps the body to a stream and
 * saves it on the computation scheduler. It then delivers results to the caller's observer on the
 * main thread, and cancel disposes that observer.
 */
package com.valvaza.news.mctTranslate.download;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FileDownloader2 {
    /**
     * The last observer passed to download; cancel disposes only this one.
     */
    private DisposableObserver observer;
    private Retrofit retrofit;
    private String baseUrl;
    private DownloadListener listener;

    public FileDownloader2(String url, DownloadListener listener) {
        baseUrl = url;
        this.listener = listener;
        DownloadInterceptor interceptor = new DownloadInterceptor(listener);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(false)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public void download(@NonNull String url, final String path, DisposableObserver observer) {
        this.observer = observer;
        // onStart runs on the caller's thread before the request is subscribed.
        listener.onStart();
        retrofit.create(DownloadService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new ByteStreamFunction(this))
                .observeOn(Schedulers.computation())
                .doOnNext(new FileSaveConsumer(this, path))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Runs on a computation thread through FileSaveConsumer. It deletes any existing file at path
     * first, then copies the stream in 1024-byte chunks until read returns -1.
     */
    final void saveStream(InputStream inputStream, String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try (InputStream in = inputStream; FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            inputStream.close();
            fos.close();
        } catch (FileNotFoundException e) {
            listener.onError("FileNotFoundException");
        } catch (IOException e) {
            listener.onError("IOException");
        }
    }

    public void cancel() {
        if (observer != null && !observer.isDisposed()) {
            observer.dispose();
        }
    }
}
