package com.valvaza.news.mctmine.model;

/**
 * Body of mission/invitation/bind_mobile_income.
 */
public class BindPhoneCoinParam {
    private String mobile;
    private String memberId;

    public BindPhoneCoinParam(String mobile, String memberId) {
        this.mobile = mobile;
        this.memberId = memberId;
    }
}
