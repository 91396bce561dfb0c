package com.valvaza.news.mctmine.model;

import java.util.List;

/**
 * One page of life favourites (life/lifeCollectList).
 */
public class LifeFavoriteEntity {
    private List<BaseLifeHistoryFavoriteBean> list;

    public List<BaseLifeHistoryFavoriteBean> getList() {
        return list;
    }
}
