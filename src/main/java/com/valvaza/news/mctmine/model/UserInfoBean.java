/*
 * Carries the member profile values nickname, introduction, gender, birthdate, location, country
 * id and province, all as strings, filled in one step by a constructor and serializable so an
 * instance can be passed whole. The static helpers turn integer gender and country codes into
 * display text from string resources through AppUtils.getString. Callers holding the string fields
 * must therefore parse them to numbers before using the helpers.
 */
package com.valvaza.news.mctmine.model;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.io.Serializable;

/**
 * 更新会员信息参数
 */

public class UserInfoBean implements Serializable {
    /**
     * Fixed so that written instances stay readable across changes to the class that Java
     * serialization treats as compatible.
     */
    private static final long serialVersionUID = 432120475700136672L;

    private String nick_name;        //昵称

    private String member_Introduction;  //签名

    private String member_birthdate;  //出生年月

    /**
     * Held as text while getGenderName takes an int, so the string 2, for example, must be parsed
     * to 2 before lookup.
     */
    private String member_gender;    //性别

    private String member_location;    //地区 镇 村

    /**
     * Held as text while getCountryName takes an int, so a value such as the string 36 must be
     * parsed before lookup.
     */
    private String country_id;        //国家id

    private String province_name; // 省


    /**
     * Gender codes read by getGenderName; GENDER_NO shares its branch with the default case, so
     * unknown codes read as no gender.
     */
    public static final int GENDER_NO = 0;
    public static final int GENDER_MAN = 1;
    public static final int GENDER_WOMAN = 2;

    /**
     * Country codes read by getCountryName; any value other than these three gives the same text
     * as COUNTRY_ID_OTHER.
     */
    public static final int COUNTRY_ID_OTHER = 0;
    public static final int COUNTRY_ID_CHINA = 44;
    public static final int COUNTRY_ID_CAMBODIA = 36;

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getMember_Introduction() {
        return member_Introduction;
    }

    public void setMember_Introduction(String member_Introduction) {
        this.member_Introduction = member_Introduction;
    }

    public String getMember_birthdate() {
        return member_birthdate;
    }

    public void setMember_birthdate(String member_birthdate) {
        this.member_birthdate = member_birthdate;
    }

    public String getMember_gender() {
        return member_gender;
    }

    public void setMember_gender(String member_gender) {
        this.member_gender = member_gender;
    }

    public String getMember_location() {
        return member_location;
    }

    public void setMember_location(String member_location) {
        this.member_location = member_location;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public UserInfoBean(String nick_name, String member_Introduction, String member_gender, String member_birthdate, String member_location, String country_id, String province_name) {
        this.nick_name = nick_name;
        this.member_Introduction = member_Introduction;
        this.member_gender = member_gender;
        this.member_birthdate = member_birthdate;
        this.member_location = member_location;
        this.country_id = country_id;
        this.province_name = province_name;
    }

    /**
     * Leaves province_name null, which toString then prints as province =null.
     */
    public UserInfoBean(String nick_name, String member_Introduction, String member_gender, String member_birthdate, String member_location, String country_id) {
        this.nick_name = nick_name;
        this.member_Introduction = member_Introduction;
        this.member_gender = member_gender;
        this.member_birthdate = member_birthdate;
        this.member_location = member_location;
        this.country_id = country_id;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of all seven fields, labelling province_name as province.
        return "UserInfoBean{" +
                "nick_name=" + nick_name +
                "" + ",member_Introduction =" + member_Introduction +
                ",member_gender=" + member_gender +
                ",member_birthdate=" + member_birthdate +
                ",member_location=" + member_location +
                ",country_id =" + country_id +
                ",province =" + province_name +
                "}";
    }

    /**
     * Example: 1 gives the male string and 2 the female string, while 0 or any other value, such
     * as 7, gives the gender_no string; the text comes from the R.string resources through
     * AppUtils.getString.
     */
    public static String getGenderName(int gender) {
        String genderString;
        switch (gender) {
            case GENDER_MAN:
                genderString = AppUtils.getString(R.string.male);
                break;
            case GENDER_WOMAN:
                genderString = AppUtils.getString(R.string.female);
                break;
            case GENDER_NO:
            default:
                genderString = AppUtils.getString(R.string.gender_no);
                break;
        }

        return genderString;
    }

    /**
     * Example: 36 gives the cambodia string and 44 the china string, while 0, negative values and
     * any other id give the other string.
     */
    public static String getCountryName(int country) {
        String nationString;
        switch (country) {
            case COUNTRY_ID_CAMBODIA:
                nationString = AppUtils.getString(R.string.cambodia);
                break;
            case COUNTRY_ID_CHINA:
                nationString = AppUtils.getString(R.string.china);
                break;
            case COUNTRY_ID_OTHER:
            default:
                nationString = AppUtils.getString(R.string.other);
                break;
        }
        return nationString;
    }
}
