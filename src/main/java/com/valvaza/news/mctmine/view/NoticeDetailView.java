/*
 * Notice detail screen contract on top of BaseView: a loading state and the NoticeDetailEntity to
 * display.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.NoticeDetailEntity;

public interface NoticeDetailView extends BaseView{

    /**
     * 显示全部通知的详细信息——加载中
     */
    void showNoticeDetailLoading();

    /**
     * 显示全部通知的详细信息
     * @param detail 通知的详细信息
     */
    void showNoticeDetail(NoticeDetailEntity detail);
}
