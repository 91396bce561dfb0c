package com.valvaza.news.mctmine.model;

/**
 * Reply of the error-log upload.
 */
public class UploadLogFileResponse {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
