package com.valvaza.news.mctinvite.entity;

/**
 * What the invitation share shows.
 */
public class InviteFriendShare {
    private String title;
    private String content;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
