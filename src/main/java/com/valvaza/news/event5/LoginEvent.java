package com.valvaza.news.event5;

import com.valvaza.news.mctlogin.model.LoginResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Posting a fresh LoginEvent reaches every subscriber registered on the default EventBus.
 * After a login it carries the result, the tag of the screen that asked for the login
 * (key_from_tag) and the js callback or extra value it passed (key_from_tag_js).
 */
public class LoginEvent extends BaseEvent {
    private LoginResultBean loginResult;
    private String tag;
    private String functionName;

    public LoginEvent() {
    }

    public LoginEvent(LoginResultBean loginResult) {
        this.loginResult = loginResult;
    }

    public LoginEvent(LoginResultBean loginResult, String tag) {
        this.loginResult = loginResult;
        this.tag = tag;
    }

    /**
     * Each call creates and posts a new instance; no state is carried.
     */
    public static void post() {
        LoginEvent loginEvent = new LoginEvent();
        EventBus.getDefault().post(loginEvent);
    }

    public LoginResultBean getLoginResult() { return loginResult; }
    public LoginResultBean getUser() { return loginResult; }
    public LoginResultBean getUserInfo() { return loginResult; }
    public LoginResultBean getComment() { return loginResult; }

    public String getTag() { return tag; }
    public String getFromTag() { return tag; }
    public String getFrom() { return tag; }
    public String getTargetPage() { return tag; }

    public String getFunctionName() { return functionName; }
    public String getExtra() { return functionName; }

    public void setFromTagJs(String functionName) {
        this.functionName = functionName;
    }
}
