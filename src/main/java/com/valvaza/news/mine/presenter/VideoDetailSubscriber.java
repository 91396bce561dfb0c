/*
 * Delivers a short video's detail to NotificationPresenter's view together with the video id
 * stored when the request was made, or reports an error there.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mvvm.common.data.model.ShortVideo;

/** Subscriber for loadVideoDetail(). */
class VideoDetailSubscriber extends BaseObserver<BaseBean<ShortVideo>> {
    final NotificationPresenter presenter;
    /**
     * The id is not part of the request. It is only handed back to the view alongside the result.
     */
    final String videoId;

    VideoDetailSubscriber(NotificationPresenter presenter, String videoId) {
        this.presenter = presenter;
        this.videoId = videoId;
    }

    @Override
    public void onNext(BaseBean<ShortVideo> result) {
        if (result.isSuccess()) {
            presenter.view.showNotificationVideo(result.getResult(), videoId);
        } else {
            presenter.view.showNotificationError(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport errors pass an empty string, while unsuccessful replies pass the server's
        // message.
        presenter.view.showNotificationError("");
    }
}
