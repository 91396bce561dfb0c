/*
 * Holds the state of a timed packet campaign, and needShowPacket decides whether to show it; all
 * other members are plain get/set properties.
 */
package com.valvaza.news.mctnews.detail.model;

import com.valvaza.news.mctutils.DateUtils;

/***
 * 水节红包活动实体类
 */
public class WaterFestivalPacketBean {
    private int count;
    private long currentTime;
    private long endTime;
    private int isGred;
    private long startTime;
    private int state;
    private String url;

    public int getCount() {
        return count;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsGred() {
        return isGred;
    }

    public long getStartTime() {
        return startTime;
    }

    //活动状态，1为正常
    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True only when state is 1, isGred is 0, count is non-zero, and the current time either comes
     * before startTime on the same day, as DateUtils.isSameDay reports, or lies from startTime to
     * endTime inclusive. Example: with startTime 100 and endTime 200, currentTime 200 qualifies,
     * 201 does not, and 50 qualifies only if isSameDay(50, 100) holds; a negative count also
     * passes.
     */
    public boolean needShowPacket() {
        return getState() == 1
                && getIsGred() == 0
                && ((getCurrentTime() < getStartTime() && DateUtils
                .isSameDay(getCurrentTime(), getStartTime()))|| (getCurrentTime() >= getStartTime() && getCurrentTime() <= getEndTime()))
                && getCount() != 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIsGred(int isGred) {
        this.isGred = isGred;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
