/*
 * Plain holder for one task entry: an id, a name, a description, an int coin count, a BigDecimal
 * amount, and int isCoin and status values, each set and read without checks.
 */
package com.valvaza.news.mctmine.model;

import java.math.BigDecimal;

public class NoviceInfoBean {

    private String id;
    private String taskName;
    private String desc;
    private int coin;
    /**
     * Null until set; BigDecimal keeps the amount exact, and nothing here relates it to coin or
     * isCoin.
     */
    private BigDecimal amount;
    private int isCoin;
    /**
     * Stored as given; no range is enforced.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public int getIsCoin() {
        return isCoin;
    }

    public void setIsCoin(int isCoin) {
        this.isCoin = isCoin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
