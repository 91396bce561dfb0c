package com.valvaza.news.mctmine.model;

import java.util.List;

/**
 * One page of the life browse history (life/lifeVisitHistoryList).
 */
public class LifeHistoryEntity {
    private List<BaseLifeHistoryFavoriteBean> list;

    public List<BaseLifeHistoryFavoriteBean> getList() {
        return list;
    }
}
