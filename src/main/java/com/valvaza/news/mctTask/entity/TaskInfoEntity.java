package com.valvaza.news.mctTask.entity;

import java.util.List;

/**
 * The task center page (mission/task_info): the seven-day sign-in row, the sign-in task, and the
 * newbie and daily task lists.
 */
public class TaskInfoEntity {
    /**
     * Consecutive days signed so far, today included once signed.
     */
    private int signDays;
    /**
     * 1 when today is already signed.
     */
    private int isSign;
    /**
     * Coins for day 1 to day 7 of the sign-in row.
     */
    private List<Integer> signCoins;
    private DefineListBean signTask;
    private List<DefineListBean> newbieList;
    private List<DefineListBean> dailyList;

    public int getSignDays() {
        return signDays;
    }

    public int getIsSign() {
        return isSign;
    }

    public List<Integer> getSignCoins() {
        return signCoins;
    }

    public DefineListBean getSignTask() {
        return signTask;
    }

    public List<DefineListBean> getNewbieList() {
        return newbieList;
    }

    public List<DefineListBean> getDailyList() {
        return dailyList;
    }

    public static class DefineListBean {
        private int id;
        private String taskName;
        private String desc;
        /**
         * 1 rewards coins, anything else cash.
         */
        private int isCoin;
        private int coin;
        private String amount;
        private int executeCount;
        private int limitCount;
        /**
         * In-app page the task's go button opens (PushRouter tag type); 0 for none.
         */
        private int nativeRedirect;

        public int getId() {
            return id;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getDesc() {
            return desc;
        }

        public int getIsCoin() {
            return isCoin;
        }

        public int getCoin() {
            return coin;
        }

        public String getAmount() {
            return amount;
        }

        public int getExecuteCount() {
            return executeCount;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public int getNativeRedirect() {
            return nativeRedirect;
        }
    }
}
