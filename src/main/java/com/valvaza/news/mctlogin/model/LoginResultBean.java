package com.valvaza.news.mctlogin.model;

/**
 * The logged-in member, as answered by every login. commentType, id and commentContent are set on the client to carry a pending comment through the login event.
 */
public class LoginResultBean {
    private int member_id;
    private String member_name;
    private String real_name;
    private String head_img;
    private String email;
    private String member_introduction;
    private String mobile;
    private int member_gender;
    private String member_birthdate;
    private int country_id;
    private String country_name;
    private int member_type;
    private String province_name;
    private int is_certification;
    private String accountCertificationDesc;
    private boolean is_media_member;
    private long media_user_id;
    private int media_status;
    private boolean thirdParty;
    private String mobile_area_code;
    private int login_times;
    private boolean is_first_login;
    private int commentType;
    private String id;
    private String commentContent;

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getEmail() {
        return email;
    }

    public String getMember_introduction() {
        return member_introduction;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMember_gender() {
        return member_gender;
    }

    public String getMember_birthdate() {
        return member_birthdate;
    }

    public int getCountry_id() {
        return country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public int getMember_type() {
        return member_type;
    }

    public String getProvince_name() {
        return province_name;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public String getAccountCertificationDesc() {
        return accountCertificationDesc;
    }

    public boolean isIs_media_member() {
        return is_media_member;
    }

    public long getMedia_user_id() {
        return media_user_id;
    }

    public int getMedia_status() {
        return media_status;
    }

    public boolean isThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(boolean thirdParty) {
        this.thirdParty = thirdParty;
    }

    public String getMobile_area_code() {
        return mobile_area_code;
    }

    public int getLogin_times() {
        return login_times;
    }

    public boolean isIs_first_login() {
        return is_first_login;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
