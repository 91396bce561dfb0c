package com.valvaza.news.mctnews.list.model;

import com.valvaza.news.mctchannel.bean.ChannelListBean;

import java.util.List;

/**
 * A page of action/get_myfavories: the favorited news, each a feed item with its favorite id.
 */
public class NewsFavoritesBean {

    private List<FavoriteListBean> favorite_list; //收藏列表

    public List<FavoriteListBean> getFavorite_list() {
        return favorite_list;
    }

    public static class FavoriteListBean extends ChannelListBean {
        private long favorite_id; //收藏id

        public long getFavorite_id() {
            return favorite_id;
        }

        /**
         * The item as the news list shows it; it stays a FavoriteListBean, so the adapter can
         * read its favorite id back.
         */
        public ChannelListBean getFormatFavoriteListBean() {
            return this;
        }
    }
}
