/*
 * Receives FileDownloader callbacks for layout-config downloads and logs each event under the tag
 * "FileDownloader". Only completed does further work: it starts a new thread running
 * DownloadCompleteRunnable, which unzips the archive and records its name. Because error, warn,
 * paused and retry only log, a failed or stopped download leaves the stored "config_dir_" value
 * unchanged. The service field gives that runnable a Context for writing preferences.
 */
package com.valvaza.news.mctdownload.service;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * 下载图片结果监听器
 */
class DownloadImageListener extends FileDownloadListener {

    DownloadImageListener(DownloadImageConfigIntentService service) {
        this.service = service;
    }

    /**
     * Read by DownloadCompleteRunnable as the Context for SharedPrefUtils.
     */
    final DownloadImageConfigIntentService service;

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // 准备
        Log.e("FileDownloader", "pending");
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // 下载中
        Log.e("FileDownloader", "progress");
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        // 下载完成
        Log.e("FileDownloader", "completed");
        // Unzipping runs on its own thread so that file work stays out of the callback.
        new Thread(new DownloadCompleteRunnable(this, task)).start();
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // 暂停
        Log.e("FileDownloader", "paused");
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        // 错误
        Log.e("FileDownloader", "error");
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // 警告
        Log.e("FileDownloader", "warn");
    }

    @Override
    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        // 重试
        Log.e("FileDownloader", "retry");
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        // 链接成功
        Log.e("FileDownloader", "connected");
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
        Log.e("FileDownloader", "blockComplete");
    }
}
