package com.valvaza.news.event;

/**
 * The result of a WeChat payment: the response code and its content.
 */
public class WxPayResultEvent {
    private final int code;
    private final String data;

    public WxPayResultEvent(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() { return code; }
    public int getRetCode() { return code; }

    public String getData() { return data; }
    public String getRespContent() { return data; }
}
