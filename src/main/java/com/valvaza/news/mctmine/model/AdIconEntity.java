package com.valvaza.news.mctmine.model;

import java.util.List;

/**
 * One advertising-icon category, as returned by life/icon_advertise.
 */
public class AdIconEntity {
    private List<TypeListBean> typeList;
    private int category;

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public int getCategory() {
        return category;
    }

    public static class TypeListBean {
        private int rating;
        private List<RatingListBean> ratingList;

        public int getRating() {
            return rating;
        }

        public List<RatingListBean> getRatingList() {
            return ratingList;
        }

        public static class RatingListBean {
            private int sort;
            private String advertisingContent;

            public int getSort() {
                return sort;
            }

            public String getAdvertisingContent() {
                return advertisingContent;
            }
        }
    }
}
