/*
 * Record list screen contract on top of BaseView: a list of RecordListBean to show, or the empty
 * state.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.RecordListBean;

import java.util.List;

public interface RecordListView extends BaseView {
    /**
     * 显示分享赚钱记录列表
     * @param list 分享赚钱记录列表
     */
    void showRecordList(List<RecordListBean> list);

    /**
     * 显示分享赚钱记录列表——列表为空
     */
    void showRecordEmpty();
}
