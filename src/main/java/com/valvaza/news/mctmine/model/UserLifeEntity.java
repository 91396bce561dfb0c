/*
 * Models one item in a user's life feed, with posting, forwarding, estate, recruitment and seller
 * fields, most kept as strings. getItemType reads sourceType to pick one of six row types for the
 * adapter library's multi-item adapters. For source 8 it calls getPhotoList, which fills photoList
 * from the semicolon-separated thumbs string whenever the list is null or empty. Because of that
 * cache, getItemType can change photoList, and thumbs set after a non-empty photoList exists no
 * longer affect it. getNickName adds a media-status prefix on each read.
 */
package com.valvaza.news.mctmine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valvaza.news.mctutils.MemberInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserLifeEntity implements MultiItemEntity {

    /**
     * Row types returned by getItemType; TYPE_LIFE_DYNAMIC is also the result for a null or
     * unlisted sourceType.
     */
    public static final int TYPE_LIFE_DYNAMIC = 1;
    public static final int TYPE_LIFE_COMMENT = 2;

    public static final int TYPE_LIFE_ESTATE = 3;

    public static final int TYPE_LIFE_SELLER = 4;

    public static final int TYPE_LIFE_HELP_PIC = 5;

    public static final int TYPE_LIFE_HELP_NO_PIC = 6;

    private String address;
    private String announcerType;
    private String averagePrice;
    private int isCertification;
    private String channelId;
    private String collectCount;
    private String createTime;
    private String defaultImg;
    private String description;
    private String estateAddress;
    private String estateArea;
    private String floorage;
    private String forwardContentId;
    private String forwardCount;
    private String forwardObjectId;
    private String forwardSourceType;
    private String forwardThumb;
    private String forwardTitle;
    private String gravatar;
    private String id;
    private String imageList;
    private int isComment;
    private String isDelete;
    private String isDraft;
    private String isDropOff;
    private String isLife;

    private String lan;
    private String latitude;
    private String leaveMessageCount;
    private String lifeForward;
    private String likesCount;
    private String longitude;
    private String memberId;
    private String nickName;
    private String price;
    private String readCount;
    private int recruitmentType;
    private String releaseArea;//招聘
    private String releaseTime;
    private long releaseTimel;
    private String reportCount;
    private String saleMethod;
    private String saleMethodId;
    private String shareCount;
    private String sourceType;//"内容来源，0：后台发布文章，1：自定义发布文章 2 群聊天记录 3租房 4招聘 5评论 6举报 7房产 8帮帮 9卖卖"
    private String tag;
    private String tagId;

    /**
     * Either set directly or filled lazily by getPhotoList from thumbs; a null or empty list
     * counts as not yet filled.
     */
    private List<String> photoList;
    /**
     * Image paths joined by semicolons; only getPhotoList parses it.
     */
    private String thumbs;
    private String title;
    private String updateTime;
    private String userId;
    private String videoPath;
    private String wage;

    /**
     * Protected rather than private, so subclasses and classes in this package can use these
     * fields without the accessors; mediaStatus feeds the prefix in getNickName.
     */
    protected int mediaStatus;
    protected double ratingStars;
    protected String storeName;

    public String getAddress() {
        return address;
    }

    public String getAnnouncerType() {
        return announcerType;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public String getDescription() {
        return description;
    }

    public String getEstateAddress() {
        return estateAddress;
    }

    public String getEstateArea() {
        return estateArea;
    }

    public String getFloorage() {
        return floorage;
    }

    public String getForwardContentId() {
        return forwardContentId;
    }

    public String getForwardCount() {
        return forwardCount;
    }

    public String getForwardObjectId() {
        return forwardObjectId;
    }

    public String getForwardSourceType() {
        return forwardSourceType;
    }

    public String getForwardThumb() {
        return forwardThumb;
    }

    public String getForwardTitle() {
        return forwardTitle;
    }

    public String getGravatar() {
        return gravatar;
    }

    public String getId() {
        return id;
    }

    public String getImageList() {
        return imageList;
    }

    public int getIsCertification() {
        return isCertification;
    }

    public int getIsComment() {
        return isComment;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public String getIsDropOff() {
        return isDropOff;
    }

    public String getIsLife() {
        return isLife;
    }

    public String getLan() {
        return lan;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLeaveMessageCount() {
        return leaveMessageCount;
    }

    public String getLifeForward() {
        return lifeForward;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        // The prefix comes from MemberInfo.getMediaAuthTip with the current mediaStatus and is not
        // stored, so setNickName keeps the raw name and repeated reads do not stack prefixes.
        return MemberInfo.getMediaAuthTip(mediaStatus) + nickName;
    }

    public List<String> getPhotoList() {
        // Refills when the list is null or empty, so an empty list set through setPhotoList is
        // replaced on the next read by whatever thumbs holds.
        if (photoList == null || photoList.size() == 0) {
            if (getThumbs() == null || getThumbs().equals("")) {
                // A new mutable list for null or empty thumbs; since it is empty, the next call
                // takes this branch again and builds another.
                photoList = new ArrayList<>();
            } else {
                // split drops trailing empty strings but keeps inner ones: a.jpg;b.jpg and
                // a.jpg;b.jpg; both give two items, a;;b gives three including an empty string,
                // and a lone ; gives none.
                String[] arrayPics = getThumbs().split(";");
                // Arrays.asList returns a fixed-size list backed by the array, so adding or
                // removing on the returned list throws UnsupportedOperationException, while set
                // still works.
                photoList = Arrays.asList(arrayPics);
            }
        }
        return photoList;
    }

    public String getPrice() {
        return price;
    }

    public double getRatingStars() {
        return ratingStars;
    }

    public String getReadCount() {
        return readCount;
    }

    public int getRecruitmentType() {
        return recruitmentType;
    }

    public String getReleaseArea() {
        return releaseArea;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public long getReleaseTimel() {
        return releaseTimel;
    }

    public String getReportCount() {
        return reportCount;
    }

    public String getSaleMethod() {
        return saleMethod;
    }

    public String getSaleMethodId() {
        return saleMethodId;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTag() {
        return tag;
    }

    public String getTagId() {
        return tagId;
    }

    public String getThumbs() {
        return thumbs;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getWage() {
        return wage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnnouncerType(String announcerType) {
        this.announcerType = announcerType;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEstateAddress(String estateAddress) {
        this.estateAddress = estateAddress;
    }

    public void setEstateArea(String estateArea) {
        this.estateArea = estateArea;
    }

    public void setFloorage(String floorage) {
        this.floorage = floorage;
    }

    public void setForwardContentId(String forwardContentId) {
        this.forwardContentId = forwardContentId;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setForwardObjectId(String forwardObjectId) {
        this.forwardObjectId = forwardObjectId;
    }

    public void setForwardSourceType(String forwardSourceType) {
        this.forwardSourceType = forwardSourceType;
    }

    public void setForwardThumb(String forwardThumb) {
        this.forwardThumb = forwardThumb;
    }

    public void setForwardTitle(String forwardTitle) {
        this.forwardTitle = forwardTitle;
    }

    public void setGravatar(String gravatar) {
        this.gravatar = gravatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public void setIsCertification(int isCertification) {
        this.isCertification = isCertification;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public void setIsDropOff(String isDropOff) {
        this.isDropOff = isDropOff;
    }

    public void setIsLife(String isLife) {
        this.isLife = isLife;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLeaveMessageCount(String leaveMessageCount) {
        this.leaveMessageCount = leaveMessageCount;
    }

    public void setLifeForward(String lifeForward) {
        this.lifeForward = lifeForward;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * A non-empty list set here is returned as is by getPhotoList and takes precedence over
     * thumbs; a null or empty one is rebuilt from thumbs on the next read.
     */
    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRatingStars(double ratingStars) {
        this.ratingStars = ratingStars;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setRecruitmentType(int recruitmentType) {
        this.recruitmentType = recruitmentType;
    }

    public void setReleaseArea(String releaseArea) {
        this.releaseArea = releaseArea;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setReleaseTimel(long releaseTimel) {
        this.releaseTimel = releaseTimel;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public void setSaleMethod(String saleMethod) {
        this.saleMethod = saleMethod;
    }

    public void setSaleMethodId(String saleMethodId) {
        this.saleMethodId = saleMethodId;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public int getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(int mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    @Override
    public int getItemType() {
        // Starts at TYPE_LIFE_DYNAMIC, so a null sourceType and any string not tested below, such
        // as 0, 6 or 9, yields 1.
        int type = TYPE_LIFE_DYNAMIC;
        if (getSourceType() != null) {
            // These are exact string matches, so a value with spaces or with a leading zero, such
            // as 05, is not recognised and keeps the default.
            if (getSourceType().equals("5")) {
                type = TYPE_LIFE_COMMENT;
            } else if (getSourceType().equals("1") ||
                    getSourceType().equals("3") ||
                    getSourceType().equals("2")) {
                // Assigns the value already set, so sources 1, 2 and 3 end on the same type as the
                // default.
                type = TYPE_LIFE_DYNAMIC;
            } else if (getSourceType().equals("4")) {
                // Source 4 maps to TYPE_LIFE_SELLER (4) and source 7 to TYPE_LIFE_ESTATE (3), so
                // the row type number does not always match the source number.
                type = TYPE_LIFE_SELLER;
            } else if (getSourceType().equals("7")) {
                type = TYPE_LIFE_ESTATE;
            } else if (getSourceType().equals("8")) {
                // Calls getPhotoList, which may fill and cache photoList from thumbs as a side
                // effect. Example: thumbs x.jpg gives one photo and type 5, while thumbs null or a
                // lone ; gives an empty list and type 6.
                if (getPhotoList().size() > 0) {
                    type = TYPE_LIFE_HELP_PIC;
                } else {
                    type = TYPE_LIFE_HELP_NO_PIC;
                }
            }
        }
        return type;
    }
}
