package com.valvaza.news.mctinvite.entity;

import java.util.List;

/**
 * One page of invited friends and the page count.
 */
public class InviteFriendList {
    private int pages;
    private List<FriendBean> list;

    public int getPages() {
        return pages;
    }

    public List<FriendBean> getList() {
        return list;
    }

    public static class FriendBean {
        private String nickName;
        private String reward;
        private String inviteTime;

        public String getNickName() {
            return nickName;
        }

        public String getReward() {
            return reward;
        }

        public String getInviteTime() {
            return inviteTime;
        }
    }
}
