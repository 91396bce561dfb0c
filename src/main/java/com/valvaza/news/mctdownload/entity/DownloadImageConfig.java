package com.valvaza.news.mctdownload.entity;

/**
 * The current layout config: the app icon type and the config pack (a zip) to download.
 */
public class DownloadImageConfig {
    private int type;
    private String fileName;
    private String fileUrlAndroid;

    public int getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrlAndroid() {
        return fileUrlAndroid;
    }
}
