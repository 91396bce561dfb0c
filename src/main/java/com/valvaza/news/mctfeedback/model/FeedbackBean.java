package com.valvaza.news.mctfeedback.model;

import java.util.List;

/**
 * The member's feedback messages with the replies to them.
 */
public class FeedbackBean {

    private List<FeedbackListBean> feedback_list;

    public List<FeedbackListBean> getFeedback_list() {
        return feedback_list;
    }

    public static class FeedbackListBean {
        private String content;
        private String reply;
        private String add_time;

        public String getContent() {
            return content;
        }

        public String getReply() {
            return reply;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
