package com.valvaza.news.mctrelease.entity;

/**
 * Contact of a release draft; type 4097 phone, 4098 Facebook, 4099 WeChat, 4100 email.
 */
public class ContactEntity {

    private int type;
    private String contactInfo;

    public ContactEntity(int type, String contactInfo) {
        this.type = type;
        this.contactInfo = contactInfo;
    }

    public int getType() {
        return type;
    }

    public String getContactInfo() {
        return contactInfo;
    }

}
