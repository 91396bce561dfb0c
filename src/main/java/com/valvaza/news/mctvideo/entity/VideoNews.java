/*
 * Holds one item of a video news feed: an on-demand video, a live stream or a refresh marker, with
 * its cover images, playback addresses at several qualities, publisher details, counters and the
 * current user's favorite, praise and tread flags. Values arrive through the setters and are read
 * back through the getters. getItemType turns the title and videoType into one of the three public
 * codes, which a multi-type list adapter uses to choose a row layout. Two getters return a default
 * instead of null for the video size. getTitle trims the stored title.
 */
package com.valvaza.news.mctvideo.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder with no validation: every setter stores its argument as given, so any getter can
 * return null unless it substitutes a default of its own.
 */
public class VideoNews implements MultiItemEntity {
    /**
     * The codes VIDEO_NEWS (1), VIDEO_LIVE_NEWS (2) and REFRESH_POINT (99) are the only values
     * getItemType returns.
     */
    public static final int VIDEO_NEWS = 1;//点播视频
    public static final int VIDEO_LIVE_NEWS = 2;//视频-直播
    /**
     * 刷新位置标记
     */
    public static final int REFRESH_POINT = 99;

    /**
     * 视频封面图
     */
    private List<String> thumbs;
    /**
     * 对应的标签名称
     */
    private String tags;
    /**
     * 对应的标签列表名称
     */
    private String list_tag;
    /**
     * 新闻id
     */
    private long news_id;
    /**
     * 发布用户id
     */
    private int member_id;
    /**
     * 文件类型
     */
    private String format;
    private String member_name;
    private String author;
    /**
     * 视频文件地址
     */
    private String video_url;
    /**
     * 视频文件地址(标准)
     */
    private String video_url_stand;
    /**
     * 视频文件地址(高清)
     */
    private String video_url_high;
    /**
     * 视频文件地址(超清)
     */
    private String video_url_super;

    /**
     * Null until setVideo_urls is called. Each entry carries its own id, name, size and address,
     * alongside the single-quality address fields above.
     */
    private ArrayList<VideoUrlListBean> video_urls;
    /**
     * 视频标题/直播标题
     */
    private String title;
    /**
     * 发布时间
     */
    private String release_time;
    /**
     * 发布时间戳
     */
    private long release_timestamp;
    /**
     * 摘要
     */
    private String summary = "";

    /**
     * 分享地址
     */
    private String share_link = "";
    /**
     * 新闻类型
     */
    private int news_type;
    /**
     * 点击量
     */
    private int click_count;
    /**
     * 播放次数
     */
    private int play_count;
    /**
     * 评论数
     */
    private int review_count;
    /**
     * 点赞数
     */
    private int praise_count;
    /**
     * 批次号
     */
    private String batch_no;
    /**
     * 是否认证
     */
    private int is_certification;
    /**
     * 视频大小
     */
    private String video_size;

    /**
     * 视频播放时长
     */
    private int duration;

    /**
     * This flag and the two below start false and change only through their setters. Their getters
     * take the isIs_ prefix from the field names.
     */
    private boolean is_favorite;

    private boolean is_praise;

    private boolean is_tread;
    /**
     * 直播状态
     */
    private VideoLiveStatus videoLiveStatus = VideoLiveStatus.WAIT;

    /**
     * Null until set. getItemType treats null the same as PLAY.
     */
    private VideoType videoType;

    public String getAuthor() {
        return author;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public int getClick_count() {
        return click_count;
    }

    public int getDuration() {
        return duration;
    }

    public String getFormat() {
        return format;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    /**
     * Declared below its getter; field order has no effect in Java.
     */
    private String head_img_url;

    public int getIndex() {
        return index;
    }

    public int getIs_certification() {
        return is_certification;
    }

    /**
     * Order matters: the "RP" title check runs first, so a marker item whose videoType is LIVE
     * still yields REFRESH_POINT (99). A null title is allowed here because the constant is the
     * receiver of equals. With title "Match" and videoType LIVE the result is 2. With videoType
     * PLAY or null it is 1.
     */
    @Override
    public int getItemType() {
        if ("RP".equals(title)) {
            return REFRESH_POINT;
        }
        if (videoType == VideoType.LIVE) {
            return VIDEO_LIVE_NEWS;
        }
        return VIDEO_NEWS;
    }

    /**
     * Defaults to 0 and is read and written only through getIndex and setIndex.
     */
    private int index;

    public String getList_tag() {
        return list_tag;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public long getNews_id() {
        return news_id;
    }

    public int getNews_type() {
        return news_type;
    }

    public int getPlay_count() {
        return play_count;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public String getRelease_time() {
        return release_time;
    }

    public long getRelease_timestamp() {
        return release_timestamp;
    }

    public int getReview_count() {
        return review_count;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getSummary() {
        return summary;
    }

    public String getTags() {
        return tags;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public String getTitle() {
        // Calls trim on the stored value, so title must be set before this is called. "  Goal  "
        // comes back as "Goal". getItemType reads the raw field instead, so its "RP" match does
        // not trim.
        return title.trim();
    }

    public VideoLiveStatus getVideoLiveStatus() {
        return videoLiveStatus;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public String getVideo_size() {
        // A missing size reads as "0", so callers can display or parse it without a null check.
        // Any other value, including an empty string, is returned unchanged.
        return video_size == null ? "0" : video_size;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_url_high() {
        return video_url_high;
    }

    public String getVideo_url_stand() {
        return video_url_stand;
    }

    public String getVideo_url_super() {
        return video_url_super;
    }

    public ArrayList<VideoUrlListBean> getVideo_urls() {
        return video_urls;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public boolean isIs_tread() {
        return is_tread;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public void setIs_tread(boolean is_tread) {
        this.is_tread = is_tread;
    }

    public void setList_tag(String list_tag) {
        this.list_tag = list_tag;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public void setRelease_timestamp(long release_timestamp) {
        this.release_timestamp = release_timestamp;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoLiveStatus(VideoLiveStatus videoLiveStatus) {
        this.videoLiveStatus = videoLiveStatus;
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVideo_url_high(String video_url_high) {
        this.video_url_high = video_url_high;
    }

    public void setVideo_url_stand(String video_url_stand) {
        this.video_url_stand = video_url_stand;
    }

    public void setVideo_url_super(String video_url_super) {
        this.video_url_super = video_url_super;
    }

    public void setVideo_urls(ArrayList<VideoUrlListBean> video_urls) {
        this.video_urls = video_urls;
    }

    public enum VideoType {
        PLAY, LIVE
    }

    /**
     * One selectable playback source. It is Serializable, so a list of these can be put into a
     * Bundle or Intent.
     */
    public static class VideoUrlListBean implements Serializable {
        private int id;
        private String name;
        private String video_size;
        private String video_url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVideo_size() {
            // Same rule as the outer getter: a null size becomes "0".
            return video_size == null ? "0" : video_size;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVideo_size(String video_size) {
            this.video_size = video_size;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
