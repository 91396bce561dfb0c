package com.valvaza.news.mctmine.model;

import java.util.List;

/**
 * One page of self-media notices (media/bulletin/list).
 */
public class NoticeListEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private long id;
        private String title;
        private String pushTime;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPushTime() {
            return pushTime;
        }
    }
}
