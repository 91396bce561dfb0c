package com.valvaza.news.mctrelease.entity;

/**
 * Contact sent with a release; fastjson writes it through the getters.
 */
public class LifeContactInfoEntity {

    private int category;
    private String contactType;
    private String contactInfo;

    public LifeContactInfoEntity(int category, String contactType, String contactInfo) {
        this.category = category;
        this.contactType = contactType;
        this.contactInfo = contactInfo;
    }

    public int getCategory() {
        return category;
    }

    public String getContactType() {
        return contactType;
    }

    public String getContactInfo() {
        return contactInfo;
    }

}
