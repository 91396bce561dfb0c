package com.valvaza.news.mctlife.entity;

/**
 * Exchange rate: one unit of the from currency is rate units of the to currency.
 */
public class MoneyRate {

    private String fromCurrencyId;
    private String fromCurrencyName;
    private String fromCurrencyNameEn;
    private String fromCurrencyNameKh;
    private String toCurrencyName;
    private String toCurrencyNameEn;
    private String toCurrencyNameKh;
    private double rate;

    public String getFromCurrencyId() {
        return fromCurrencyId;
    }

    public String getFromCurrencyName() {
        return fromCurrencyName;
    }

    public String getFromCurrencyNameEn() {
        return fromCurrencyNameEn;
    }

    public String getFromCurrencyNameKh() {
        return fromCurrencyNameKh;
    }

    public String getToCurrencyName() {
        return toCurrencyName;
    }

    public String getToCurrencyNameEn() {
        return toCurrencyNameEn;
    }

    public String getToCurrencyNameKh() {
        return toCurrencyNameKh;
    }

    public double getRate() {
        return rate;
    }

}
