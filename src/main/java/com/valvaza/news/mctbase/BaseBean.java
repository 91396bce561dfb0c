package com.valvaza.news.mctbase;

/**
 * The response envelope of the api: {"state":1,"result":...,"client_msg":"","error_msg":""}.
 * State 1 is success.
 */
public class BaseBean<T> {
    private int state;
    private T result;
    private String client_msg;
    private String error_msg;

    public int getState() {
        return state;
    }

    public T getResult() {
        return result;
    }

    public String getClient_msg() {
        return client_msg;
    }

    public String getError_msg() {
        return error_msg;
    }

    public boolean isSuccess() {
        return state == 1;
    }
}
