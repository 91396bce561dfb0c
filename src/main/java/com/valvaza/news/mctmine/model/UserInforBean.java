package com.valvaza.news.mctmine.model;

/**
 * Another member's public profile (user/get_member).
 */
public class UserInforBean {
    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public static class MemberBean {
        private int member_id;
        private String member_name;
        private String nick_name;
        private String head_img;
        private int is_certification;
        private String accountCertificationDesc;
        private int media_status;
        private int country_id;
        private String member_introduction;
        private boolean is_media_member;
        private long media_user_id;

        public int getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public int getIs_certification() {
            return is_certification;
        }

        public String getAccountCertificationDesc() {
            return accountCertificationDesc;
        }

        public int getMedia_status() {
            return media_status;
        }

        public int getCountry_id() {
            return country_id;
        }

        public String getMember_introduction() {
            return member_introduction;
        }

        public boolean isIs_media_member() {
            return is_media_member;
        }

        public long getMedia_user_id() {
            return media_user_id;
        }
    }
}
