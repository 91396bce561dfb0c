/*
 * Callbacks a download reports to: start, percentage progress and error messages.
 */
package com.valvaza.news.mctTranslate.download;

public interface DownloadListener {
    void onStart();
    /**
     * 传递下载进度
     *
     * @param progress 下载进度百分比
     */
    void onProgress(int progress);

    void onError(String message);

}
