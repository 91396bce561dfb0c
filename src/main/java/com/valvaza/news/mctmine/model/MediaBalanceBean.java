package com.valvaza.news.mctmine.model;

/**
 * Self-media wallet figures (media/wallet/withdraw/balance).
 */
public class MediaBalanceBean {
    private String monthIncome;
    private String totalIncome;
    private String balance;
    private int todayLike;
    private int todayRead;

    public String getMonthIncome() {
        return monthIncome;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getBalance() {
        return balance;
    }

    public int getTodayLike() {
        return todayLike;
    }

    public int getTodayRead() {
        return todayRead;
    }
}
