package com.valvaza.news.mvvm.module.news.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One item of the follow feed (news/feed/list). itemType picks the row layout: 4097 dynamic,
 * 4098 forwarded dynamic, 4099/4100 news, 4101/4102 video, 4103/4104 vlog, 4105 recommendation.
 */
public class FollowChannelListEntity implements MultiItemEntity {

    private int itemType;
    private String authorHeadImg;
    private String author;
    private long releaseTime;
    private String content;
    private int comments;
    private int likeTime;
    private List<String> urls;
    private Forward forward;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getAuthorHeadImg() {
        return authorHeadImg;
    }

    public String getAuthor() {
        return author;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getContent() {
        return content;
    }

    public int getComments() {
        return comments;
    }

    public int getLikeTime() {
        return likeTime;
    }

    public List<String> getUrls() {
        return urls;
    }

    public Forward getForward() {
        return forward;
    }

    /**
     * What a forwarding item forwards.
     */
    public static class Forward {
        private String title;
        private String author;
        private int sourceType;
        private List<String> thumb;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public int getSourceType() {
            return sourceType;
        }

        public List<String> getThumb() {
            return thumb;
        }
    }
}
