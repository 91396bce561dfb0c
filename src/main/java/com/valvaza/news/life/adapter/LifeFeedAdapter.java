package com.valvaza.news.life.adapter;

import com.valvaza.news.adapter.UserDynamicAdapter;
import com.valvaza.news.mctmine.model.UserDynamicBean;

/**
 * Dynamics feed of the life home page, drawn like the user dynamics list.
 */
public class LifeFeedAdapter extends UserDynamicAdapter {

    public UserDynamicBean.DynamicListBean getDynamic(int position) {
        return getDynamicItem(position);
    }

    public UserDynamicBean.DynamicListBean getShareDynamic(int position) {
        return getDynamicItem(position);
    }

    /**
     * 0 for a comment on a news item, 1 for a dynamic.
     */
    public int getDataType(int position) {
        return getIsDynamic(position);
    }

    /**
     * The id the like request is sent for.
     */
    public int getPraiseType(int position) {
        return getDynamicActionId(position);
    }

    /**
     * Paging cursor of the next page.
     */
    public int getLastId() {
        return getLastIndex();
    }

    public void praiseItem(int position) {
        UserDynamicBean.DynamicListBean item = mData.get(position);
        item.setIs_praise(true);
        item.setPraise_count(item.getPraise_count() + 1);
        setData(position, item);
    }

    public void unpraiseItem(int position) {
        UserDynamicBean.DynamicListBean item = mData.get(position);
        item.setIs_praise(false);
        item.setPraise_count(item.getPraise_count() - 1);
        setData(position, item);
    }
}
