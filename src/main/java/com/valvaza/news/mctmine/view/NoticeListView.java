package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.NoticeListEntity;

/**
 * View contract for the notice list. The refresh flag says whether the data came from a refresh;
 * setNoticeRefreshing toggles that state.
 */
public interface NoticeListView extends BaseView{

    /**
     * 显示全部通知列表
     * @param list 全部通知列表
     * @param refresh 是否是刷新状态
     */
    void showNoticeList(NoticeListEntity list, boolean refresh);

    /**
     * 设置全部消息列表状态
     * @param active
     */
    void setNoticeRefreshing(boolean active);
}
