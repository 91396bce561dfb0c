/*
 * Loads the media record list from the mine Java API and subscribes MediaRecordListSubscriber,
 * which fills the record list view or shows its empty state. Each call to loadMediaRecords starts
 * a new request.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.model.RecordListBean;
import com.valvaza.news.mctmine.view.RecordListView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 自媒体记录 Presenter
 */
public class MediaRecordPresenter extends BasePresenter<RecordListView> {
    public MediaRecordPresenter(RecordListView view) {
        super(view);
    }

    // 获取自媒体记录
    public void loadMediaRecords() {
        Observable<BaseBean<List<RecordListBean>>> observable = RetrofitManager.getInstance().getMineJavaApi().getMediaRecordList();
        subscribe(observable, new MediaRecordListSubscriber(this));
    }
}
