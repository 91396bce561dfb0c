package com.valvaza.news.mctmine.model;

import java.util.List;

/**
 * One page of the self-media works (media/works/works_list).
 */
public class WorksEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int newsType;
        private String title;
        private String thumbs;
        private int isApprove;
        private long approveTime;

        public int getId() {
            return id;
        }

        public int getNewsType() {
            return newsType;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbs() {
            return thumbs;
        }

        public int getIsApprove() {
            return isApprove;
        }

        public void setIsApprove(int isApprove) {
            this.isApprove = isApprove;
        }

        public long getApproveTime() {
            return approveTime;
        }
    }
}
