/*
 * Carries one news-feed entry and tells a multi-item list adapter which layout it needs.
 * getItemType derives the view type from the title, news_type and the thumbnail count. The
 * view-type numbers differ from the news_type values, so news_type 3 gives VIDEO, which is 4. Most
 * fields are filled through setters after one of the partial constructors. getHead_img_url falls
 * back across three avatar fields, and ShareLinkNews is an inner holder for a news id and type.
 */
package com.valvaza.news.mctchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ChannelListBean implements MultiItemEntity, Serializable {

    /**
     * Fixed so that entries serialized earlier still deserialize after the class changes.
     */
    private static final long serialVersionUID = -5032314085301125316L;

    /**
     * View-type values returned by getItemType. TEXT_IMAGE, TEXT_ONLY and TEXT_MULTI_IMAGE come
     * from the thumbnail count rather than from news_type.
     */
    public static final int TEXT_IMAGE = 1;     //图文
    public static final int TEXT_ONLY = 2;      //文章
    public static final int GALLERY = 5;        //图集
    public static final int VIDEO = 4;          //视频
    public static final int NOVEL = 6;          //小说
    public static final int DYNAMIC = 7;        //动态
    public static final int AD = 8;             //广告
    public static final int TEXT_MULTI_IMAGE = 9;  //多图

    /**
     * Returned for any entry whose title is exactly "RP", whatever its news_type.
     */
    public static final int REFRESH_POINT = 99;  //刷新位置标志

    /**
     * Not read anywhere in this class; getItemType ignores show_type.
     */
    public static final int SHOW_TYPE_LIFE_URL = 1;     //生活 h5
    public static final int SHOW_TYPE_THIRD_URL = 2;    //第三方 h5
    public static final int SHOW_TYPE_NEWS = 3;         //新闻

    private long news_id;           //新闻 id
    //类型
    private int news_type;
    private String title;           //标题
    private long release_timestamp; //发布时间戳

    private String page_url; //页面 url
    private String release_time;    //发布时间

    private int is_top; //是否置顶
    private String author; //作者
    private List<String> thumbs; //缩略图的url列表
    private String summary; //新闻摘要
    private int media_status; //媒体状态
    private int review_count; //评论数量
    private int play_count; //播放数量
    private String list_tag; //新闻列表标签
    private int dynamic_type; //动态类型
    private String ad_link; //广告链接
    private String share_link; //分享链接
    private String ad_share_pic; //广告分享图片
    private int ad_open_method; //广告打开方式
    private long index; //index
    private String batch_no; //批次号
    /**
     * Starts as an empty string rather than null, unlike the other String fields.
     */
    private String tags = ""; //标签
    private String nick_name; //作者昵称
    private int gallery_image_count; //图集新闻图片数量
    private int member_id; //发布者id
    private String gravatar; //发布者头像
    private String head_img; //发布者头像
    private String head_img_url; //头像 url

    private int height; //图片高度
    private int width; //图片宽度

    private int is_certification; //作者是否认证
    private String member_name; //成员名称
    private int is_dynamic; //是否动态

    private int show_type;//新闻展示类型
    private String category;//新闻分类
    private int click_count;//点击量

    /**
     * An unset duration reads as -1, not 0, so a caller can tell it apart from a real zero length.
     */
    private int duration = -1; //视频时长

    private int news_feature;

    /**
     * Overload taking a numeric timestamp; release_time stays null. The Java type of the fourth
     * argument, long or String, picks between this overload and the next one.
     */
    public ChannelListBean(long news_id, int news_type, String title, long release_timestamp, String author) {
        this.news_id = news_id;
        this.news_type = news_type;
        this.title = title;
        this.release_timestamp = release_timestamp;
        this.author = author;
    }

    /**
     * Overload taking a preformatted time string; release_timestamp stays 0.
     */
    public ChannelListBean(long news_id, int news_type, String title, String release_time, String author) {
        this.news_id = news_id;
        this.news_type = news_type;
        this.title = title;
        this.release_time = release_time;
        this.author = author;
    }

    public ChannelListBean() {

    }

    /**
     * news_type stays 0, so getItemType picks a text layout from the thumbs count. For example,
     * three URLs give TEXT_MULTI_IMAGE.
     */
    public ChannelListBean(long news_id, String title, List<String> thumbs) {
        this.news_id = news_id;
        this.title = title;
        this.thumbs = thumbs;
    }

    /**
     * With the title "RP" this builds a refresh-point marker item; news_type stays 0.
     */
    public ChannelListBean(String title) {
        this.title = title;
    }

    /**
     * The checks run in order, so the "RP" title wins over any news_type. news_type 2 to 6 map
     * directly to a view type. Every other value, including 0 and 1, falls through to the
     * thumbnail count: none gives TEXT_ONLY, one or two give TEXT_IMAGE, and three or more give
     * TEXT_MULTI_IMAGE. Example: news_type 1 with four thumbs returns 9.
     */
    @Override
    public int getItemType() {
        // The constant comes first in equals, so a null title simply fails the test instead of
        // throwing.
        if ("RP".equals(title)) {
            return REFRESH_POINT;
        } else if (news_type == 2) {
            return GALLERY;
        } else if (news_type == 3) {
            return VIDEO;
        } else if (news_type == 4) {
            return NOVEL;
        } else if (news_type == 5) {
            return DYNAMIC;
        } else if (news_type == 6) {
            return AD;
        } else {
            int imageSize;
            // A null list and an empty list both count as zero images, so a missing thumbs value
            // cannot throw here.
            if (thumbs == null) {
                imageSize = 0;
            } else if (thumbs.isEmpty()) {
                imageSize = 0;
            } else {
                imageSize = thumbs.size();
            }
            // Uses >= 3 rather than == 3, so a list of five still gets the multi-image layout.
            if (imageSize >= 3) {
                return TEXT_MULTI_IMAGE;
            } else if (imageSize > 0) {
                return TEXT_IMAGE;
            } else {
                return TEXT_ONLY;
            }
        }
    }

    public long getNews_id() {
        return news_id;
    }

    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public int getNews_type() {
        return news_type;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getRelease_timestamp() {
        return release_timestamp;
    }

    public void setRelease_timestamp(long release_timestamp) {
        this.release_timestamp = release_timestamp;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    /**
     * Stores the given list itself, so later changes to that list also change what getItemType
     * returns.
     */
    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getMedia_status() {
        return media_status;
    }

    public void setMedia_status(int media_status) {
        this.media_status = media_status;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public String getList_tag() {
        return list_tag;
    }

    public void setList_tag(String list_tag) {
        this.list_tag = list_tag;
    }

    public int getDynamic_type() {
        return dynamic_type;
    }

    public void setDynamic_type(int dynamic_type) {
        this.dynamic_type = dynamic_type;
    }

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getAd_share_pic() {
        return ad_share_pic;
    }

    public void setAd_share_pic(String ad_share_pic) {
        this.ad_share_pic = ad_share_pic;
    }

    public int getAd_open_method() {
        return ad_open_method;
    }

    public void setAd_open_method(int ad_open_method) {
        this.ad_open_method = ad_open_method;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getRelease_time() {
        return release_time;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public int getNews_feature() {
        return news_feature;
    }

    public void setNews_feature(int news_feature) {
        this.news_feature = news_feature;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getGallery_image_count() {
        return gallery_image_count;
    }

    public void setGallery_image_count(int gallery_image_count) {
        this.gallery_image_count = gallery_image_count;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getGravatar() {
        return gravatar;
    }

    public void setGravatar(String gravatar) {
        this.gravatar = gravatar;
    }

    /**
     * Returns the raw field, without the fallback that getHead_img_url applies.
     */
    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * Returns head_img_url if it is non-null and non-empty, otherwise gravatar under the same
     * test, otherwise head_img even when that is null or empty. Example: head_img_url "" and
     * gravatar null give head_img.
     */
    public String getHead_img_url() {
        if (head_img_url != null && !head_img_url.equals("")) {
            return head_img_url;
        } else if (gravatar != null && !gravatar.equals("")) {
            return gravatar;
        } else {
            return head_img;
        }
    }

    /**
     * Stores only this field; if the value is null or empty, the getter still returns gravatar or
     * head_img.
     */
    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getIs_dynamic() {
        return is_dynamic;
    }

    public void setIs_dynamic(int is_dynamic) {
        this.is_dynamic = is_dynamic;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing ChannelListBean instance. Both
     * ids read -1 until they are set.
     */
    public class ShareLinkNews {
        private long newsId =-1;
        private int newsType=-1;

        public long getNewsId() {
            return newsId;
        }

        public void setNewsId(long newsId) {
            this.newsId = newsId;
        }

        public int getNewsType() {
            return newsType;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }
    }
}
