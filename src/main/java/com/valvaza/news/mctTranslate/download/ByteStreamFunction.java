/*
 * Map step in the download chain that turns the HTTP response body into its raw byte stream, which
 * the next step writes to a file.
 */
package com.valvaza.news.mctTranslate.download;

import io.reactivex.functions.Function;

import java.io.InputStream;

import okhttp3.ResponseBody;

class ByteStreamFunction implements Function<ResponseBody, InputStream> {
  final FileDownloader2 downloader;

  ByteStreamFunction(FileDownloader2 downloader) {
    this.downloader = downloader;
  }

  @Override
  public InputStream apply(ResponseBody responseBody) throws Exception {
    return responseBody.byteStream();
  }
}
