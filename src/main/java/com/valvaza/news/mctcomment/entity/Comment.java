/*
 * Holds one page of comments as returned by the list endpoints: a total record count plus the
 * top-level reviews, each carrying its own nested replies. ReviewListBean is the row type for a
 * multi-item list adapter. Its getItemType separates real comments from the synthetic section
 * headers that SortComment inserts with non-positive ids. Both nested classes are Serializable, so
 * they can be passed in Android bundles. Nicknames go through a getter that substitutes a fixed
 * fallback when the name is empty. Otherwise it prefixes text chosen by media_status.
 */
package com.valvaza.news.mctcomment.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valvaza.news.mctutils.MemberInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 评论
 */
public class Comment {

    /**
     * Set independently of review_list and never recomputed from the list size, so the two can
     * differ, for example when it counts across all pages.
     */
    private int record_count;
    /**
     * Stays null until set; no empty list is created by default.
     */
    private List<ReviewListBean> review_list;

    public int getRecord_count() {
        return record_count;
    }

    public List<ReviewListBean> getReview_list() {
        return review_list;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }

    public void setReview_list(List<ReviewListBean> review_list) {
        this.review_list = review_list;
    }

    /**
     * Serves both as real comments and, when built by SortComment with only review_id and
     * review_content set, as section-title rows. Callers must check getItemType before reading
     * other fields, because those header beans leave them at null, zero or false.
     */
    public static class ReviewListBean implements MultiItemEntity, Serializable {

        private String head_img;
        private int is_certification;

        private boolean is_hot;
        private boolean is_praise;
        private boolean is_self;
        /**
         * Only top-level reviews expose member_id; ReplyListBean has no such field.
         */
        private int member_id;
        private String member_name;
        private String nick_name;
        private String review_content;
        private int review_count;
        private int review_id;
        private String review_time;
        private String review_time_format;
        /**
         * Numeric time kept alongside the two string forms; only top-level reviews carry it.
         */
        private long review_timestamp;
        private int support_count;
        private List<ReplyListBean> reply_list;
        /**
         * View state for whether the reply list is shown expanded. It starts false on every new
         * bean.
         */
        private boolean isExpanded = false;
        /**
         * Used only to pick the nickname prefix in getNick_name here.
         */
        private int media_status;

        public String getHead_img() {
            return head_img;
        }

        public int getIs_certification() {
            return is_certification;
        }

        // 正常评论为 1，标题项（review_id 为负）为 2
        @Override
        public int getItemType() {
            // The test is strictly greater than zero, so a review_id of 0, as on a freshly
            // constructed bean, is also treated as type 2. For example, id 57 gives 1, and
            // SortComment's -3 gives 2.
            if(this.getReview_id() > 0){
                return 1;
            }else{
                return 2;
            }
        }

        public int getMedia_status() {
            return media_status;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getNick_name() {
            // TextUtils.isEmpty treats both null and "" as empty. Such a bean returns the fixed
            // fallback with no media prefix.
            if (TextUtils.isEmpty(nick_name)) {
                return "Khmer";
			}
            // A non-empty nick_name is never returned bare: the prefix chosen by media_status
            // always precedes it. The raw value is only reachable through the field itself.
            return MemberInfo.getMediaAuthTip(media_status)+nick_name;
        }

        public List<ReplyListBean> getReply_list() {
            return reply_list;
        }

        public String getReview_content() {
            return review_content;
        }

        public int getReview_count() {
            return review_count;
        }

        public int getReview_id() {
            return review_id;
        }

        public String getReview_time() {
            return review_time;
        }

        public String getReview_time_format() {
            return review_time_format;
        }

        public long getReview_timestamp() {
            return review_timestamp;
        }

        public int getSupport_count() {
            return support_count;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public boolean isIs_hot() {
            return is_hot;
        }

        public boolean isIs_praise() {
            return is_praise;
        }

        public boolean isIs_self() {
            return is_self;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setIs_certification(int is_certification) {
            this.is_certification = is_certification;
        }

        public void setIs_hot(boolean is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_praise(boolean is_praise) {
            this.is_praise = is_praise;
        }

        public void setIs_self(boolean is_self) {
            this.is_self = is_self;
        }

        public void setMedia_status(int media_status) {
            this.media_status = media_status;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setReply_list(List<ReplyListBean> reply_list) {
            this.reply_list = reply_list;
        }

        public void setReview_content(String review_content) {
            this.review_content = review_content;
        }

        public void setReview_count(int review_count) {
            this.review_count = review_count;
        }

        public void setReview_id(int review_id) {
            this.review_id = review_id;
        }

        public void setReview_time(String review_time) {
            this.review_time = review_time;
        }

        public void setReview_time_format(String review_time_format) {
            this.review_time_format = review_time_format;
        }

        public void setReview_timestamp(long review_timestamp) {
            this.review_timestamp = review_timestamp;
        }

        public void setSupport_count(int support_count) {
            this.support_count = support_count;
        }

        /**
         * Mirrors ReviewListBean's display fields but has no member_id, certification, timestamp
         * or reply list, so replies never nest further. It does not implement MultiItemEntity, so
         * it isn't typed as an adapter row the way top-level reviews are.
         */
        public static class ReplyListBean implements Serializable {

            private String head_img;
            private boolean is_hot;
            private boolean is_praise;
            private boolean is_self;
            private int media_status;
            private String member_name;
            private String nick_name;
            private String review_content;
            private int review_count;
            private int review_id;
            private String review_time;
            private String review_time_format;
            private int support_count;

            public String getHead_img() {
                return head_img;
            }

            public int getMedia_status() {
                return media_status;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getNick_name() {
                // Same fallback rule as ReviewListBean.getNick_name: null or empty gives the fixed
                // string without prefix.
                if (TextUtils.isEmpty(nick_name)) {
                    return "Khmer";
                }
                return MemberInfo.getMediaAuthTip(media_status)+nick_name;
            }

            public String getReview_content() {
                return review_content;
            }

            public int getReview_count() {
                return review_count;
            }

            public int getReview_id() {
                return review_id;
            }

            public String getReview_time() {
                return review_time;
            }

            public String getReview_time_format() {
                return review_time_format;
            }

            public int getSupport_count() {
                return support_count;
            }

            public boolean isIs_hot() {
                return is_hot;
            }

            public boolean isIs_praise() {
                return is_praise;
            }

            public boolean isIs_self() {
                return is_self;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public void setIs_hot(boolean is_hot) {
                this.is_hot = is_hot;
            }

            public void setIs_praise(boolean is_praise) {
                this.is_praise = is_praise;
            }

            public void setIs_self(boolean is_self) {
                this.is_self = is_self;
            }

            public void setMedia_status(int media_status) {
                this.media_status = media_status;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setReview_content(String review_content) {
                this.review_content = review_content;
            }

            public void setReview_count(int review_count) {
                this.review_count = review_count;
            }

            public void setReview_id(int review_id) {
                this.review_id = review_id;
            }

            public void setReview_time(String review_time) {
                this.review_time = review_time;
            }

            public void setReview_time_format(String review_time_format) {
                this.review_time_format = review_time_format;
            }

            public void setSupport_count(int support_count) {
                this.support_count = support_count;
            }
        }
    }
}
