package com.valvaza.news.mctdb;

import org.litepal.crud.LitePalSupport;

/**
 * An image the user saved to the phone, by its key (KeyUtils.generateKey of its url), so it is
 * not saved twice.
 */
public class ImageDownloadRecord extends LitePalSupport {
    private String downloaded_key;

    public ImageDownloadRecord() {
    }

    public ImageDownloadRecord(String downloaded_key) {
        this.downloaded_key = downloaded_key;
    }

    public String getDownloadedKey() {
        return downloaded_key;
    }
}
