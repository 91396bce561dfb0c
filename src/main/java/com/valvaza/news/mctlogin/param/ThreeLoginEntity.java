package com.valvaza.news.mctlogin.param;

/**
 * Third-party login request.
 */
public class ThreeLoginEntity {

    public static class ThreeLoginBean {
        private String userId;
        private String accessToken;
        private String name;
        private String headImg;
        private int gender;
        private String email;
        private String mobile;
        private int memberType;

        public ThreeLoginBean(String userId, String accessToken, String name, String headImg, int gender, String email, String mobile, int memberType) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.name = name;
            this.headImg = headImg;
            this.gender = gender;
            this.email = email;
            this.mobile = mobile;
            this.memberType = memberType;
        }
    }
}
