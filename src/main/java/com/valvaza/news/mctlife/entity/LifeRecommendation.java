package com.valvaza.news.mctlife.entity;

import java.util.List;

/**
 * A recommended life section: its title, the page behind "more", and its cards.
 */
public class LifeRecommendation {

    private String title;
    private String link;
    private List<CardInfo> list;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public List<CardInfo> getList() {
        return list;
    }

    /**
     * One card of a section; channelId is the channel type of the detail page.
     */
    public static class CardInfo {

        private String id;
        private int channelId;
        private String parentTitle;
        private String title;
        private String thumb;

        public String getId() {
            return id;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getParentTitle() {
            return parentTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }

}
