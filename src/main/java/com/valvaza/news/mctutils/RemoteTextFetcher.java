/*
 * Background thread that downloads the maintenance URL's text and passes it to the callback. It
 * connects, checks for HTTP 200, reads the body line by line as UTF-8, and calls the listener on
 * this worker thread. A non-200 status or an I/O error only prints output, so the listener is
 * never called in those cases.
 */
package com.valvaza.news.mctutils;

import com.valvaza.news.mctbase.UrlManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

final class RemoteTextFetcher extends Thread {

    final FileUtils.ContentCallback listener;

    RemoteTextFetcher(FileUtils.ContentCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            String pathUrl = UrlManager.getInstance().getMaintenanceUrl();
            URL url = new URL(pathUrl);
            URLConnection connection = url.openConnection();// 创建URLConnection
            connection.connect();// 连接到资源
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            if (httpConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {// 判断请求状态是否成功
                System.out.print("无法连接到"); // 否
            } else {
                connection.getContentLength(); // 取回资源大小

                InputStreamReader isr = new InputStreamReader(connection.getInputStream(), "UTF-8");
                BufferedReader br = new BufferedReader(isr);
                StringBuffer sb = new StringBuffer();
                try {
                    String string = br.readLine();
                    while (string != null) {
                        // Line breaks become single spaces, so lines "a" and "b" give "a b ", with
                        // the trailing space included.
                        sb.append(string).append(" ");
                        string = br.readLine();
                    }
                } finally {
                    // Runs even if reading fails, so the reader and connection are released before
                    // the IOException reaches the catch below.
                    br.close();
                    httpConnection.disconnect();
                }
                String text = sb.toString();
                // With a null listener, the text is simply dropped.
                if (listener != null)
                    listener.onContentLoaded(text);
            }
        } catch (FileNotFoundException e) { // 文件没找到
            e.printStackTrace();
        } catch (IOException e) {        // 出现异常
            e.printStackTrace();
        }
    }
}
