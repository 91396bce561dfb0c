package com.valvaza.news.mctbase.behaviour;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An error log, e.g. a crash (log_type 1) with its message and stack.
 */
public class LogBehaviour extends BaseBehaviour {
    private int log_type;
    private String message;
    private String stack;

    public int getLog_type() {
        return log_type;
    }

    public void setLog_type(int log_type) {
        this.log_type = log_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStack() {
        return stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    @Override
    @JSONField(serialize = false)
    public String getServiceName() {
        return "app_log";
    }
}
