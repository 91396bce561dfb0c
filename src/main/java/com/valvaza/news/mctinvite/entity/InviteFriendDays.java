package com.valvaza.news.mctinvite.entity;

import java.util.List;

/**
 * The member's invitation code, the reward per invited friend and the rewards of recent days.
 */
public class InviteFriendDays {
    private String code;
    private int coin;
    /**
     * 1 rewards money, anything else coins.
     */
    private int rewardType;
    private String totalRewardMoney;
    private int totalRewardCoin;
    private List<DayBean> list;

    public String getCode() {
        return code;
    }

    public int getCoin() {
        return coin;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getTotalRewardMoney() {
        return totalRewardMoney;
    }

    public int getTotalRewardCoin() {
        return totalRewardCoin;
    }

    public List<DayBean> getList() {
        return list;
    }

    public static class DayBean {
        private String day;
        private int inviteCount;
        private String rewardMoney;
        private int rewardCoin;

        public String getDay() {
            return day;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public int getRewardCoin() {
            return rewardCoin;
        }
    }
}
