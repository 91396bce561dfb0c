/*
 * Side-effect step in the download chain that hands each byte stream to the downloader's
 * saveStream, using the path fixed at construction.
 */
package com.valvaza.news.mctTranslate.download;

import io.reactivex.functions.Consumer;

import java.io.InputStream;

class FileSaveConsumer implements Consumer<InputStream> {
  final FileDownloader2 downloader;
  final String path;

  FileSaveConsumer(FileDownloader2 downloader, String path) {
    this.downloader = downloader;
    this.path = path;
  }

  @Override
  public void accept(InputStream inputStream) throws Exception {
    downloader.saveStream(inputStream, path);
  }
}
