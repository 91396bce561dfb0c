package com.valvaza.news.mctmine.model;

/**
 * The member's profile (member/member_info).
 */
public class MemberInformation {
    private String nickName;
    private String memberIntroduction;
    private int memberGender;
    private String memberBirthdate;
    private int countryId;
    private String provinceName;
    private String headImg;
    private int mediaStatus;

    public String getNickName() {
        return nickName;
    }

    public String getMemberIntroduction() {
        return memberIntroduction;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public String getMemberBirthdate() {
        return memberBirthdate;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getMediaStatus() {
        return mediaStatus;
    }
}
