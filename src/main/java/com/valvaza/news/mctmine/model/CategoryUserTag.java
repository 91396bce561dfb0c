package com.valvaza.news.mctmine.model;

import java.util.List;

/**
 * One interest-tag category with its tags (user/get_interest_tags).
 */
public class CategoryUserTag {
    private String category_name;
    private List<TagListBean> tag_list;

    public String getCategory_name() {
        return category_name;
    }

    public List<TagListBean> getTag_list() {
        return tag_list;
    }

    public static class TagListBean {
        private int tag_id;
        private String tag_name;
        private Boolean is_select;

        public int getTag_id() {
            return tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public Boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(Boolean is_select) {
            this.is_select = is_select;
        }
    }
}
