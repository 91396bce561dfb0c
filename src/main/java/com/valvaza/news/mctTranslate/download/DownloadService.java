package com.valvaza.news.mctTranslate.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Streams any file by its full URL.
 */
interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
