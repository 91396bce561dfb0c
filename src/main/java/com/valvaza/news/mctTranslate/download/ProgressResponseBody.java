/*
 * Wraps a response body so that reading it goes through a ProgressSource, which reports percentage
 * progress to the listener. Length and type come straight from the wrapped body.
 */
package com.valvaza.news.mctTranslate.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    ResponseBody wrappedBody;
    DownloadListener listener;
    private BufferedSource bufferedSource;


    public ProgressResponseBody(ResponseBody responseBody, DownloadListener progressListener) {
        wrappedBody = responseBody;
        listener = progressListener;
    }

    @Override
    public long contentLength() {
        return wrappedBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return wrappedBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every read shares one ProgressSource and its running byte
        // count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(wrappedBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }
}
