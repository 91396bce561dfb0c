package com.valvaza.news.mctmine.model;

/**
 * The member's coin count and cash amount (mission/current_amount).
 */
public class CurrentAmountBean {
    private int coin;
    private double amount;

    public int getCoin() {
        return coin;
    }

    public double getAmount() {
        return amount;
    }
}
