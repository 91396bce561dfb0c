package com.valvaza.news.mctnews.bean;

/**
 * mission/readTimer: whether the reading task shows (0 hide, 1 show) and how many seconds of
 * reading it asks for.
 */
public class ReadTimer {

    private int status; //任务状态
    private Integer intervalTime; //阅读时长(秒)

    public int getStatus() {
        return status;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }
}
