package com.valvaza.news.mctbase.behaviour;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A login: how (login_type 1 account, 2 third party), from which platform (login_org) and after
 * how many failed attempts.
 */
public class LoginBehaviour extends BaseBehaviour {
    private int login_org;
    private int login_type;
    private int fail_count;

    public void addFailCount() {
        fail_count++;
    }

    public int getFail_count() {
        return fail_count;
    }

    public int getLogin_org() {
        return login_org;
    }

    public void setLogin_org(int login_org) {
        this.login_org = login_org;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    @Override
    @JSONField(serialize = false)
    public String getServiceName() {
        return "user_login";
    }
}
