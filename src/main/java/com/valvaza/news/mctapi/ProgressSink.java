/*
 * Okio sink wrapper that counts bytes as a ProgressRequestBody writes and reports progress to the
 * listener before forwarding each chunk. The running count lives in the request body, which resets
 * it at the start of each write pass.
 */
package com.valvaza.news.mctapi;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressSink extends ForwardingSink {
    final long totalLength;
    final ProgressRequestBody requestBody;

    ProgressSink(ProgressRequestBody requestBody, Sink delegate) throws IOException {
        super(delegate);
        this.requestBody = requestBody;
        this.totalLength = requestBody.contentLength();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        requestBody.bytesWritten = requestBody.bytesWritten + byteCount;
        if (requestBody.listener != null) {
            // Example: a total of 200 with 50 bytes written gives 25 and done false; an unknown
            // length of -1 gives 0 and never reports done.
            requestBody.listener.onProgress(requestBody.bytesWritten, totalLength, totalLength > 0 ? (int) ((double) requestBody.bytesWritten * 100.0 / (double) totalLength) : 0, totalLength >= 0 && requestBody.bytesWritten >= totalLength);
        }
        super.write(source, byteCount);
    }
}
