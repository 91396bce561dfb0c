/*
 * Holds one user's dynamic-feed page: profile fields for the user, plus a record count and a list
 * of feed entries, each a DynamicListBean. The name getters on both levels build their result on
 * every call. They put MemberInfo.getMediaAuthTip of the stored media status in front of the raw
 * name, so the setters keep the plain name and the media status may be set before or after it.
 * Each entry reports a view type through getItemType from the adapter library's multi-item
 * interface. It picks a refresh-marker row from its title, or else passes through its is_dynamic
 * flag.
 */
package com.valvaza.news.mctmine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valvaza.news.mctutils.MemberInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The outer bean does not implement Serializable, unlike its entries, so Java serialization can
 * write a DynamicListBean on its own but not a whole UserDynamicBean.
 */
public class UserDynamicBean {

    private String member_name;

    private String head_img;

    private int is_certification;

    public int getMedia_status() {
        return media_status;
    }

    public void setMedia_status(int media_status) {
        this.media_status = media_status;
    }

    /**
     * Read by getNick_name on every call; together with nick_name it is the only input to the
     * displayed name.
     */
    private int media_status;

    public String getAccountCertificationDesc() {
        return AccountCertificationDesc;
    }

    public void setAccountCertificationDesc(String accountCertificationDesc) {
        AccountCertificationDesc = accountCertificationDesc;
    }

    private String AccountCertificationDesc;

    /**
     * Set independently of dynamic_list; nothing here keeps it equal to the list's size.
     */
    private int record_count;

    /**
     * Stored by reference, so getDynamic_list returns the very list passed to setDynamic_list, and
     * changes made through either show in both.
     */
    private List<DynamicListBean> dynamic_list;

    public String getMember_name () {
        return member_name;
    }

    public void setMember_name (String member_name) {
        this.member_name = member_name;
    }

    public String getNick_name () {
        // The prefix is computed here from media_status and never stored, so repeated calls do not
        // stack it; code that needs the bare name must keep the value it passed to setNick_name,
        // since no getter returns it.
        return MemberInfo.getMediaAuthTip(media_status) + nick_name;
    }

    public void setNick_name (String nick_name) {
        this.nick_name = nick_name;
    }

    private String nick_name;

    public String getHead_img () {
        return head_img;
    }

    public void setHead_img (String head) {
        this.head_img = head;
    }

    public int getIs_certification () {
        return is_certification;
    }

    public void setIs_certification (int is_certification) {
        this.is_certification = is_certification;
    }

    public int getRecord_count () {
        return record_count;
    }

    public void setRecord_count (int record_count) {
        this.record_count = record_count;
    }

    public List<DynamicListBean> getDynamic_list () {
        return dynamic_list;
    }

    public void setDynamic_list (List<DynamicListBean> dynamic_list) {
        this.dynamic_list = dynamic_list;
    }

    /**
     * One feed entry. Serializable with the fixed serialVersionUID below lets Java serialization
     * write and read it. MultiItemEntity lets the adapter library's multi-type adapters ask
     * getItemType which row layout to use.
     */
    public static class DynamicListBean implements MultiItemEntity, Serializable {

        /**
         * Values that getItemType passes straight through from is_dynamic, so the adapter sees 0
         * or 1 as the view type for these entries.
         */
        public static final int NOT_DYNAMIC = 0;
        public static final int DYNAMIC = 1;

        public static final int ONE_IMAGE = 1;
        public static final int TEXT_ONLY = 2;
        public static final int THREE_IMAGE = 3;
        public static final int VIDEO = 4;
        public static final int GALLERY = 5;
        /**
         * View type for the marker row whose title is RP; 99 differs from NOT_DYNAMIC and DYNAMIC,
         * so the adapter can register a separate layout for it.
         */
        public static final int REFRESH_POINT = 99;

        private String news_title;

        private long news_id;

        private int news_type;

        public int getIs_dynamic() {
            return is_dynamic;
        }

        public void setIs_dynamic(int is_dynamic) {
            this.is_dynamic = is_dynamic;
        }

        private int is_dynamic;

        public int getIs_fixed() {
            return is_fixed;
        }

        public void setIs_fixed(int is_fixed) {
            this.is_fixed = is_fixed;
        }

        private int is_fixed;

        public long getAction_timestamp() {
            return action_timestamp;
        }

        public void setAction_timestamp(long action_timestamp) {
            this.action_timestamp = action_timestamp;
        }

        private long action_timestamp;

        public 	double getVideo_duration() {
            return video_duration;
        }

        public void setVideo_duration(	double video_duration) {
            this.video_duration = video_duration;
        }

        private 	double video_duration;

        public int getMedia_status() {
            return media_status;
        }

        public void setMedia_status(int media_status) {
            this.media_status = media_status;
        }

        private int media_status;

        /**
         * The only constructor, so Java supplies no no-arg one. An entry starts with just its
         * title, which also decides the refresh marker in getItemType. Every other field keeps its
         * default until set: member_id -1, other numbers 0 or false, references null.
         */
        public DynamicListBean(String news_title) {
            this.news_title = news_title;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public List<String> getThumbArr() {
            return thumbArr;
        }

        public void setThumbArr(List<String> thumbArr) {
            this.thumbArr = thumbArr;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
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

        public int getReview_id() {
            return review_id;
        }

        public void setReview_id(int review_id) {
            this.review_id = review_id;
        }

        public int getReview_count() {
            return review_count;
        }

        public void setReview_count(int review_count) {
            this.review_count = review_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public String getReview_content() {
            return review_content;
        }

        public void setReview_content(String review_content) {
            this.review_content = review_content;
        }

        public boolean isIs_praise() {
            return is_praise;
        }

        public void setIs_praise(boolean is_praise) {
            this.is_praise = is_praise;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        private String member_name;

        /**
         * Starts at -1 rather than 0, so an entry whose member id was never set reads as -1.
         */
        private int member_id = -1; // 会员id

        private int is_certification; // 是否实名认证

        private String summary;//动图描述

        private String news_url;//新闻url

        private String share_link;//分享链接

        private String news_short_title; //  知识贴短描述

        private String thumb;

        private int width;
        private int height;

        private int index;

        private String target_nick_name;

        private String head_img;

        private int review_id;

        private int review_count;

        private int praise_count;

        private String review_content;

        private boolean is_praise;

        private int dynamic_id;

        private int action_type;

        private int dynamic_type;

        private String dynamic_desc;

        private String dynamic_content;

        private String action_time;

        private List<String> thumbArr;

        private List<String> dynamic_thumbArr;

        private int dynamic_action_id;
        private int praise_content_num; // 赞评数

        public int getDynamic_action_id() {
            return dynamic_action_id;
        }

        public void setDynamic_action_id(int dynamic_action_id) {
            this.dynamic_action_id = dynamic_action_id;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public int getPraise_content_num() {
            return praise_content_num;
        }

        public void setPraise_content_num(int praise_content_num) {
            this.praise_content_num = praise_content_num;
        }

        public String getNews_url() {
            return news_url;
        }

        public void setNews_url(String news_url) {
            this.news_url = news_url;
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

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getDynamic_desc() {
            return dynamic_desc;
        }

        public void setDynamic_desc(String dynamic_desc) {
            this.dynamic_desc = dynamic_desc;
        }

        public String getDynamic_content() {
            return dynamic_content;
        }

        public void setDynamic_content(String dynamic_content) {
            this.dynamic_content = dynamic_content;
        }

        public String getTarget_nick_name() {
            // Uses this entry's own media_status, not the outer bean's, to build the prefix; like
            // getNick_name, it adds the prefix on each read and stores only the raw name.
            return MemberInfo.getMediaAuthTip(media_status) + target_nick_name;
        }
        public void setTarget_nick_name(String target_nick_name) {
            this.target_nick_name = target_nick_name;
        }

        public String getNews_short_title() {
            return news_short_title;
        }

        public void setNews_short_title(String news_short_title) {
            this.news_short_title = news_short_title;
        }

        public int getAction_type() {
            return action_type;
        }

        public void setAction_type(int action_type) {
            this.action_type = action_type;
        }

        public int getDynamic_type() {
            return dynamic_type;
        }

        public void setDynamic_type(int dynamic_type) {
            this.dynamic_type = dynamic_type;
        }

        public int getDynamic_id() {
            return dynamic_id;
        }

        public void setDynamic_id(int dynamic_id) {
            this.dynamic_id = dynamic_id;
        }

        public String getAction_time() {
            return action_time;
        }

        public void setAction_time(String action_time) {
            this.action_time = action_time;
        }

        public List<String> getDynamic_thumbArr() {
            return dynamic_thumbArr;
        }

        public void setDynamic_thumbArr(List<String> dynamic_thumbArr) {
            this.dynamic_thumbArr = dynamic_thumbArr;
        }

        /**
         * A fixed value, so serialized entries still load after edits that Java serialization
         * treats as compatible; changing it makes data written earlier fail to load with an
         * InvalidClassException.
         */
        private static final long serialVersionUID = -7766201506672395773L;

        @Override
        public int getItemType() {

            // Putting the constant first makes equals return false for a null news_title, so an
            // entry without a title falls through to is_dynamic. Example: title RP with is_dynamic
            // 1 gives 99; title Hello with is_dynamic 1 gives 1.
            if ("RP".equals(news_title)) {
                return REFRESH_POINT;
            }

            // Returns is_dynamic unchanged, so an unset flag gives NOT_DYNAMIC (0), and any other
            // number stored there becomes the view type as is.
            return getIs_dynamic();
        }
    }
}
