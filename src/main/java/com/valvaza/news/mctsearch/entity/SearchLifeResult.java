/*
 * Holds one page of search results: a record count, a list of DataListBean entries and a
 * comma-joined analysis string. getAnalysisList splits that string into a new mutable list. Each
 * DataListBean carries one result's fields and returns its channelId as the multi-item view type,
 * so an adapter matching the LIFE_ constants picks a layout per entry. getNickName builds its
 * value by putting a MemberInfo tip, chosen by mediaStatus, before the stored nickname.
 */
package com.valvaza.news.mctsearch.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valvaza.news.mctutils.MemberInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchLifeResult {

    /**
     * A separate value from data_list.size(); nothing in this class keeps the two equal.
     */
    private int record_count;
    /**
     * Null until set. getData_list returns this same list object, so callers share and can change
     * it.
     */
    private List<DataListBean> data_list;
    /**
     * Comma-separated words; getAnalysisList gives them as a list.
     */
    private String analysis;

    public String getAnalysis() {
        return analysis;
    }

    /**
     * For example, "a,b" yields [a, b], and null or "" yields an empty list. Copying into a new
     * ArrayList makes the result resizable, unlike the fixed-size Arrays.asList view. Android's
     * TextUtils.split keeps empty pieces, so "a,,b" gives three entries.
     */
    public List<String> getAnalysisList(){
        return TextUtils.isEmpty(analysis) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(TextUtils.split(analysis, ",")));
    }
    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }
    public int getRecord_count() {
        return record_count;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * One result entry. It implements MultiItemEntity, so a BaseQuickAdapter multi-type adapter
     * picks its layout from getItemType. The type constants are not contiguous (1 to 4, 7, 8 and
     * 10), so they suit a lookup keyed by value, not an array index.
     */
    public static class DataListBean implements MultiItemEntity {

        // 二手
        public static final int LIFE_SECOND_HAND = 1;
        // 优惠爆点
        public static final int LIFE_DISCOUNT = 2;
        // 求职招聘
        public static final int LIFE_JOB = 3;
        // 招商加盟
        public static final int LIFE_SELLER = 4;
        // 广告推广
        public static final int LIFE_AD = 10;
        // 房屋入驻
        public static final int LIFE_HOUSE = 7;
        // 求助
        public static final int LIFE_SEEK_HELP = 8;
        /**
         * Starts at -1, so an entry never passed to setDuration reads -1 rather than 0.
         */
        private int duration = -1;
        //图集
        private List<String> thumbs;
        //信息ID
        private String id;
        //位置
        private String address;
        //标题
        private String title;
        //价格
        private BigDecimal price;

        private int leaveMessageCount;

        //标签id
        private boolean collected;

        private String summary;//简介

        /**
         * Also serves as the view type returned by getItemType, so a value that matches no LIFE_
         * constant has no layout among the types declared here.
         */
        private int channelId;
        private String coverPhoto;
        private String releaseArea;
        private String tagId;
        private String tag;
        private long releaseTime;
        private int attribute;
        private String storeName;
        private String nickName;
        private String gravatar;
        private String memberId;

        /**
         * Read by getNickName to choose the tip placed before the nickname.
         */
        private int mediaStatus;

        private String saleMethod;
        private String wage;

        private double floorage;
        private String estateArea;

        private int isCertification;
        private double ratingStars;


        private String estateAddress;
        private int averagePrice;

        private String memberName;
        private int likesCount;

        //视频文件大小
        private long videoFileSize;
        //视频路径
        private String videoPath;
        //是否属于视频
        private int isVideo;

        //宽度
        private int width;
        //高度
        private int height;

        private int announcerType;


        public int getAnnouncerType() {
            return announcerType;
        }

        public void setAnnouncerType(int announcerType) {
            this.announcerType = announcerType;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }
        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }
        public int getLeaveMessageCount() {
            return leaveMessageCount;
        }

        public void setLeaveMessageCount(int leaveMessageCount) {
            this.leaveMessageCount = leaveMessageCount;
        }
        public int getMediaStatus() {
            return mediaStatus;
        }

        public void setMediaStatus(int mediaStatus) {
            this.mediaStatus = mediaStatus;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public long getVideoFileSize() {
            return videoFileSize;
        }

        public void setVideoFileSize(long videoFileSize) {
            this.videoFileSize = videoFileSize;
        }



        public int getIsVideo() {
            return isVideo;
        }

        public void setIsVideo(int isVideo) {
            this.isVideo = isVideo;
        }

        public int getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(int averagePrice) {
            this.averagePrice = averagePrice;
        }

        public String getEstateAddress() {
            return estateAddress;
        }

        public void setEstateAddress(String estateAddress) {
            this.estateAddress = estateAddress;
        }


        public int getIsCertification() {
            return isCertification;
        }

        public void setIsCertification(int isCertification) {
            this.isCertification = isCertification;
        }

        public double getRatingStars() {
            return ratingStars;
        }

        public void setRatingStars(double ratingStars) {
            this.ratingStars = ratingStars;
        }

        /**
         * Built on each call from the current mediaStatus, so that field must be set before
         * reading. A null nickName gives the tip followed by "null".
         */
        public String getNickName() {
            return MemberInfo.getMediaAuthTip(mediaStatus) + nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGravatar() {
            return gravatar;
        }

        public void setGravatar(String gravatar) {
            this.gravatar = gravatar;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        /**
         * The accessors for memberName are named getMember_name and setMember_name, so tools that
         * map properties by accessor name see member_name.
         */
        public String getMember_name() {
            return memberName;
        }

        public void setMember_name(String member_name) {
            this.memberName = member_name;
        }

        public String getEstateArea() {
            return estateArea;
        }

        public void setEstateArea(String estateArea) {
            this.estateArea = estateArea;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSaleMethod() {
            return saleMethod;
        }

        public void setSaleMethod(String saleMethod) {
            this.saleMethod = saleMethod;
        }

        public String getWage() {
            return wage;
        }

        public void setWage(String wage) {
            this.wage = wage;
        }

        public double getFloorage() {
            return floorage;
        }

        /**
         * The field is a double, but this setter accepts only an int, so a fraction such as 85.5
         * cannot be set through it.
         */
        public void setFloorage(int floorage) {
            this.floorage = floorage;
        }


        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }


        public int getAttribute() {
            return attribute;
        }

        public void setAttribute(int attribute) {
            this.attribute = attribute;
        }


        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        /**
         * Returns channelId unchanged, so a channelId of 7 maps to the LIFE_HOUSE type.
         */
        @Override
        public int getItemType() {
            return channelId;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        /**
         * Returns the stored list object itself, which is null until setThumbs is called.
         */
        public List<String> getThumbs() {
            return thumbs;
        }

        public void setThumbs(List<String> thumbs) {
            this.thumbs = thumbs;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * BigDecimal keeps the exact decimal value; null until set.
         */
        public BigDecimal getPrice() {
            return price;
        }


        public void setPrice(BigDecimal price) {
            this.price = price;
        }


        public String getCoverPhoto() {
            return coverPhoto;
        }

        public void setCoverPhoto(String coverPhoto) {
            this.coverPhoto = coverPhoto;
        }

        public String getReleaseArea() {
            return releaseArea;
        }

        public void setReleaseArea(String releaseArea) {
            this.releaseArea = releaseArea;
        }


        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

    }
}
