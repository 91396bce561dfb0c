/*
 * Delivers a video news list reply to the list view, tagged with the type it was requested for so
 * the view can tell the lists apart. State 1 passes the result on, while another state or an error
 * reports onNewsListFailed with the same type.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoNews;

import java.util.List;

//视频列表观察者
class VideoNewsListObserver extends BaseObserver<BaseBean<List<VideoNews>>>{
    final VideoPresenter presenter;
    /**
     * Echoed back unchanged in both the success and failure callbacks.
     */
    final int type;

    VideoNewsListObserver(VideoPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.onNewsListFailed(type);
    }

    @Override
    public void onNext(BaseBean<List<VideoNews>> bean) {
        if (bean.getState() == 1){
            presenter.view.onNewsListLoaded(type, bean.getResult());
        }else presenter.view.onNewsListFailed(type);

    }
}
