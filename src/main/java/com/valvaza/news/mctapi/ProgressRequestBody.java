package com.valvaza.news.mctapi;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public class ProgressRequestBody extends RequestBody {

    private MultipartBody multipartBody;
    ProgressListener listener;
    long bytesWritten;


    public interface ProgressListener {
        void onProgress(long progress, long total, int percent, boolean done);
    }

    public ProgressRequestBody(MultipartBody multipartBody, ProgressListener listener) {
        this.multipartBody = multipartBody;
        this.listener = listener;
    }

    /**
     * This method returns the content length of the request body
     * @return long content length, else -1 if the request body length is not known
     */
    @Override
    public long contentLength() throws IOException {
        return multipartBody.contentLength();
    }

    /**
     * This method returns the content type of the request body
     * @return MediaType media type, else null if the content type is not specified
     */
    @Override
    public MediaType contentType() {
        return multipartBody.contentType();
    }


    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        bytesWritten = 0;
        ProgressSink progressSink = new ProgressSink(this, sink);
        BufferedSink bufferedSink = Okio.buffer(progressSink);
        multipartBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }
}
