package com.valvaza.news.event;

import org.greenrobot.eventbus.EventBus;

/**
 * A LINE sign-in succeeded: the LINE user id, display name and picture. The LINE result hands
 * on no access token, so getAccessToken is empty.
 */
public class LineLoginEvent {
    private final String userId;
    private final String name;
    private final String headImg;

    public LineLoginEvent(String userId, String name, String headImg) {
        this.userId = userId;
        this.name = name;
        this.headImg = headImg;
    }

    public static void post(String userId, String name, String headImg) {
        EventBus.getDefault().post(new LineLoginEvent(userId, name, headImg));
    }

    public String getUserId() { return userId; }
    public String getUid() { return userId; }
    public String getOpenId() { return userId; }

    public String getName() { return name; }
    public String getNickname() { return name; }

    public String getHeadImg() { return headImg; }

    public String getAccessToken() { return ""; }
}
