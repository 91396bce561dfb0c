/*
 * Models one page of notifications as a total count plus a list of rows. Each MessageListBean row
 * is Serializable and reports a view type from getItemType by mapping the server's msg_type: 2 to
 * COMMENT, 3 to LIKE and every other value to SYSTEM. getAction_nick_name puts an auth tip chosen
 * by media_status before the actor's nickname, the same way BaseLifeHistoryFavoriteBean builds its
 * nickname.
 */
package com.valvaza.news.mctmine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valvaza.news.mctutils.MemberInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 功  能：消息通知实体
 */
public class NotificationBean {

    /**
     * Count sent with the page, stored as given and not derived from the size of message_list.
     */
    private int record_count;
    /**
     * Null until setMessage_list is called; the getter returns the same list object it holds, so
     * edits by a caller change this page.
     */
    private List<MessageListBean> message_list;

    public int getRecord_count() {
        return record_count;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<MessageListBean> message_list) {
        this.message_list = message_list;
    }

    /**
     * Being Serializable, a row can be written whole with Java serialization, for example into an
     * Intent extra; every field here is a primitive or a String.
     */
    public static class MessageListBean implements MultiItemEntity, Serializable {
        public static final int LIKE = 1;//点赞
        public static final int COMMENT = 2;//评论

        public static final int SYSTEM = 10;//系统消息

        /**
         * Fixed so serialized rows stay readable after compatible field changes; changing it makes
         * rows written before the change fail to load.
         */
        private static final long serialVersionUID = 6673790913313103978L;

        private String action_head_img;
        private String action_nick_name;
        private String msg_content;
        /**
         * Raw server type, not a view type: its values differ from the constants above, see
         * getItemType.
         */
        private int msg_type;
        private int review_id;
        /**
         * msg_time and msg_timestamp are independent fields; neither is computed from the other.
         */
        private String msg_time;
        private long msg_timestamp;
        private int is_certification;
        /**
         * Chooses the auth tip that getAction_nick_name puts before action_nick_name.
         */
        private int media_status;
        private String member_name;
        private long news_id;
        private long object_id;
        private int is_dynamic;
        private String news_url;
        private int dynamic_type;
        private int news_type;
        private String thumb;
        private String news_title;
        private String news_short_title;
        private int source_type;
        private String object_thumbs;
        private String object_review_content;
        private String reply_content;
        private String review_content;
        private String reply_id;
        /**
         * Kept as long while review_id is an int and reply_id is a String; each is stored as
         * given.
         */
        private long object_review_id;

        public String getAction_head_img() {
            return action_head_img;
        }

        public void setAction_head_img(String action_head_img) {
            this.action_head_img = action_head_img;
        }

        public String getAction_nick_name() {
            // Built on each call from the tip for media_status plus the stored name. When the tip
            // is non-empty, this getter does not return the same text that setAction_nick_name
            // stored.
            return MemberInfo.getMediaAuthTip(media_status) + action_nick_name;
        }

        public void setAction_nick_name(String action_nick_name) {
            this.action_nick_name = action_nick_name;
        }

        public String getMsg_content() {
            return msg_content;
        }

        public void setMsg_content(String msg_content) {
            this.msg_content = msg_content;
        }

        public int getMsg_type() {
            // Returns the raw value; use getItemType for the layout constant.
            return msg_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public int getReview_id() {
            return review_id;
        }

        public void setReview_id(int review_id) {
            this.review_id = review_id;
        }

        public String getMsg_time() {
            return msg_time;
        }

        public void setMsg_time(String msg_time) {
            this.msg_time = msg_time;
        }

        public long getMsg_timestamp() {
            return msg_timestamp;
        }

        public void setMsg_timestamp(long msg_timestamp) {
            this.msg_timestamp = msg_timestamp;
        }

        public int getIs_certification() {
            return is_certification;
        }

        public void setIs_certification(int is_certification) {
            this.is_certification = is_certification;
        }

        public int getMedia_status() {
            return media_status;
        }

        public void setMedia_status(int media_status) {
            this.media_status = media_status;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public long getNews_id() {
            return news_id;
        }

        public void setNews_id(long news_id) {
            this.news_id = news_id;
        }

        public long getObject_id() {
            return object_id;
        }

        public void setObject_id(long object_id) {
            this.object_id = object_id;
        }

        public int getIs_dynamic() {
            return is_dynamic;
        }

        public void setIs_dynamic(int is_dynamic) {
            this.is_dynamic = is_dynamic;
        }

        public String getNews_url() {
            return news_url;
        }

        public void setNews_url(String news_url) {
            this.news_url = news_url;
        }

        public int getDynamic_type() {
            return dynamic_type;
        }

        public void setDynamic_type(int dynamic_type) {
            this.dynamic_type = dynamic_type;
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

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getNews_short_title() {
            return news_short_title;
        }

        public void setNews_short_title(String news_short_title) {
            this.news_short_title = news_short_title;
        }

        public int getSource_type() {
            return source_type;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public String getObject_thumbs() {
            return object_thumbs;
        }

        public void setObject_thumbs(String object_thumbs) {
            this.object_thumbs = object_thumbs;
        }

        public String getObject_review_content() {
            return object_review_content;
        }

        public void setObject_review_content(String object_review_content) {
            this.object_review_content = object_review_content;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public String getReview_content() {
            return review_content;
        }

        public void setReview_content(String review_content) {
            this.review_content = review_content;
        }

        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public long getObject_review_id() {
            return object_review_id;
        }

        public void setObject_review_id(long object_review_id) {
            this.object_review_id = object_review_id;
        }

        @Override
        public int getItemType() {
            // Starts at SYSTEM, so any msg_type other than 2 or 3, such as 0 or 1, falls through
            // to the system layout.
            int type = SYSTEM;
            // The checks are independent ifs on one field, so at most one can match and their
            // order does not change the result.
            if (msg_type == 2) {
                type = COMMENT;
            }
            // The server's 3 maps to LIKE, whose value is 1: msg_type 3 gives 1, while msg_type 1
            // gives 10.
            if (msg_type == 3) {//赞
                type = LIKE;
            }
            if (msg_type == 10) {//系统
                type = SYSTEM;
            }
            return type;
        }
    }
}
