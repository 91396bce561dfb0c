package com.valvaza.news.mctbase.entity;

/**
 * The task switches of the server (system/config): each is TASK_OPEN when the task is on. The
 * static flags hold the last values read.
 */
public class SystemConfig {
    public static final int TASK_OPEN = 1;

    public static boolean TASK_BIND_MOBILE_ACTIVED;
    public static boolean TASK_NOVICE_ACTIVED;
    public static boolean TASK_MY_ICON_OPEN;

    private int bindMobile;
    private int noviceGift;
    private int myIconOpen;

    public int getBindMobile() {
        return bindMobile;
    }

    public int getNoviceGift() {
        return noviceGift;
    }

    public int getMyIconOpen() {
        return myIconOpen;
    }
}
