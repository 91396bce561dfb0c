/*
 * Forwarding source that counts the bytes read from the wrapped body and turns them into a
 * percentage of the content length, for the log and the listener.
 */
package com.valvaza.news.mctTranslate.download;

import android.util.Log;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {

  long bytesRead = 0;
  final ProgressResponseBody progressBody;

  ProgressSource(ProgressResponseBody progressBody, Source delegate) {
    super(delegate);
    this.progressBody = progressBody;
  }

  @Override public long read(Buffer sink, long byteCount) throws IOException {
    long bytesRead = super.read(sink, byteCount);
    // End of stream (-1) adds nothing, and a zero or unknown length skips the percentage. For
    // example, 512 of 2048 bytes gives 512*100/2048 = 25.
    long bytes = bytesRead != -1 ? bytesRead : 0;
    this.bytesRead += bytes;
    long contentLength = progressBody.wrappedBody.contentLength();
    if (contentLength > 0) {
      Log.e("download", "read: " + (int) (this.bytesRead * 100 / contentLength));
    }
    if (progressBody.listener != null && bytesRead != -1 && contentLength > 0) {
      progressBody.listener.onProgress((int) (this.bytesRead * 100 / contentLength));
    }
    return bytesRead;
  }
}
