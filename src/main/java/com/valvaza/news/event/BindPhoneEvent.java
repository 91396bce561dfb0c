package com.valvaza.news.event;

/**
 * A phone number was bound to the account.
 */
public class BindPhoneEvent {
    private final String phone;

    public BindPhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
