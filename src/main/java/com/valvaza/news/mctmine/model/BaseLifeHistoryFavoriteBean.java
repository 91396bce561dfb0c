/*
 * Holds one row of a life-service history or favorite list and tells a multi-type adapter which
 * layout to use. getItemType passes sourceType through as the view type, except for help posts,
 * which become a picture or no-picture type depending on getThumbs. Images are stored as one
 * semicolon-separated string and split on each read. getNickName puts an auth tip chosen by
 * mediaStatus before the stored name, and getDeleteId returns the same id as getId.
 */
package com.valvaza.news.mctmine.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valvaza.news.mctutils.MemberInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseLifeHistoryFavoriteBean implements MultiItemEntity {

    /**
     * Post id, returned by both getId and getDeleteId.
     */
    protected String id;

    /**
     * Raw category matching the LIFE_* constants; getSourceType returns it as is, while
     * getItemType may replace 8.
     */
    protected int sourceType;

    @Override
    public int getItemType() {
        // Help posts choose a layout by image count: thumbs "a.jpg;b.jpg" gives two entries and
        // type 100, while null or "" gives an empty list and type 101.
        if (sourceType == 8) {
            // A string of only separators, such as ";", splits to zero entries, so it also gets
            // type 101.
            if (getThumbs().size() > 0) {
                return LIFE_HELP_PIC;
            }
            return LIFE_HELP_NO_PIC;
        }
        // Any other value, including one with no LIFE_* constant, is returned unchanged as the
        // view type.
        return sourceType;
    }

    //二手
    public static final int LIFE_SECOND_HAND = 1;
    //分类信息
    public static final int LIFE_DISCOUNT = 2;
    //招聘
    public static final int LIFE_JOB = 3;
    //卖家秀
    public static final int LIFE_SELLER = 4;
    //生活圈
    public static final int LIFE_DYNUMIC = 5;
    //房产
    public static final int LIFE_HOUSE = 7;
    //生活圈帮助
    public static final int LIFE_HELP = 8;
    //生活圈帮助带图
    public static final int LIFE_HELP_PIC = 100;
    //生活圈帮助不带图
    public static final int LIFE_HELP_NO_PIC = 101;

    //文图动态
    public static int DYNAMIC_TYPE_TEXT_PIC = 0;
    //视频动态
    public static int DYNAMIC_TYPE_VIDEO = 1;

    protected String tag;//标签
    protected String title;//标题
    protected long releaseTime;//发布时间
    /**
     * Kept as one raw string; getThumbs splits it afresh on each call and returns a new list, so
     * edits to that list never reach this field.
     */
    protected String thumbs;//图片地址，以分号分隔
    protected String gravatar;//头像路径
    protected String nickName;//昵称
    /**
     * Null until set; kept as BigDecimal so no rounding happens here.
     */
    protected BigDecimal price;
    protected String saleMethod;//销售方式
    protected String description;//描述
    /**
     * Counts are plain ints set from outside; nothing here increments them or keeps them
     * non-negative.
     */
    protected int likesCount;
    protected int leaveMessageCount;
    protected String address;
    protected int dynamicsType;//动态类型     0：文图，1：视频
    protected int isCertification;//是否认证
    protected int attribute;//认证类型
    protected int announcerType;

    /**
     * Held as text, unlike price, and only read and written through its accessors; nothing here
     * computes it from price.
     */
    private String averagePrice;
    /**
     * 卖家秀店铺名
     */
    protected String storeName;
    /**
     * 分类信息适用地点
     */
    protected String releaseArea;
    /**
     * 职位
     */
    protected String position;
    /**
     * 待遇
     */
    protected String wage;
    /**
     * 分类信息圈子地址
     */
    protected String estateAddress;

    /**
     * 分类信息圈子
     */
    protected String estateArea;

    protected String videoPath;

    private double video_duration;
    private int width;
    private int height;
    //房产的面积
    protected double floorage;
    protected double ratingStars;

    /**
     * Passed to MemberInfo.getMediaAuthTip by getNickName to choose the prefix of the shown
     * nickname.
     */
    private int mediaStatus;
    private String memberName;

    public int getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(int mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * The id a delete of this row sends (life/deleteHistory): the post's id.
     */
    public String getDeleteId() {
        return id;
    }

    public String getEstateAddress() {
        return estateAddress;
    }

    public void setEstateAddress(String estateAddress) {
        this.estateAddress = estateAddress;
    }

    public String getEstateArea() {
        return estateArea;
    }

    public void setEstateArea(String estateArea) {
        this.estateArea = estateArea;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWage() {
        return wage;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public String getReleaseArea() {
        return releaseArea;
    }

    public void setReleaseArea(String releaseArea) {
        this.releaseArea = releaseArea;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public List<String> getThumbs() {
        // Null or "" gives a new, modifiable empty list; otherwise Arrays.asList gives a
        // fixed-size list, so add or remove on it throws. Example: "x;;y" yields three entries
        // with an empty middle one, and the trailing empty piece of "x;" is dropped by split.
        return TextUtils.isEmpty(thumbs) ? new ArrayList<String>() : Arrays.asList(thumbs.split(";"));
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGravatar() {
        return gravatar;
    }

    public void setGravatar(String gravatar) {
        this.gravatar = gravatar;
    }

    public String getNickName() {
        // The result is the auth tip for mediaStatus followed by nickName. It is rebuilt on each
        // call, so it reflects later setMediaStatus calls, while setNickName stores only the raw
        // part.
        return MemberInfo.getMediaAuthTip(mediaStatus) +  nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSaleMethod() {
        return saleMethod;
    }

    public void setSaleMethod(String saleMethod) {
        this.saleMethod = saleMethod;
    }

    public String getStoreName() {
        return storeName;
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


    /**
     * Raw category, unlike getItemType, which turns 8 into 100 or 101.
     */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public int getDynamicsType() {
        return dynamicsType;
    }

    public void setDynamicsType(int dynamicsType) {
        this.dynamicsType = dynamicsType;
    }

    public double getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(double video_duration) {
        this.video_duration = video_duration;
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

    public int getIsCertification() {
        return isCertification;
    }

    public void setIsCertification(int isCertification) {
        this.isCertification = isCertification;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public double getFloorage() {
        return floorage;
    }

    public void setFloorage(double floorage) {
        this.floorage = floorage;
    }

    public double getRatingStars() {
        return ratingStars;
    }

    public void setRatingStars(double ratingStars) {
        this.ratingStars = ratingStars;
    }

    public int getAnnouncerType() {

        return announcerType;
    }

    public void setAnnouncerType(int announcerType) {
        this.announcerType = announcerType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
