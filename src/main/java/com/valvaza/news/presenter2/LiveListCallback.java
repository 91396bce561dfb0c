/*
 * Handles HomePresenter.loadLiveList's response by scanning the live entries for any whose mapped
 * status is WAIT or LIVING. If at least one matches, the view's retry view is shown. Failed, null
 * or empty results do nothing, and errors are only logged with KLog.
 */
package com.valvaza.news.presenter2;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoLive;
import com.valvaza.news.mctvideo.entity.VideoLiveStatus;

import java.util.List;

class LiveListCallback extends BaseObserver<BaseBean<List<VideoLive>>> {

    final HomePresenter presenter;

    LiveListCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<List<VideoLive>> value) {
        boolean hasLiving = false;
        if(value.isSuccess() && value.getResult() != null && !value.getResult().isEmpty())
        {
            for(VideoLive liveBean : value.getResult())
            {
                // Each raw status is mapped through VideoLiveStatus; the first entry mapping to
                // WAIT or LIVING ends the loop, so in a list whose second entry maps to WAIT,
                // later entries are never checked.
                if(VideoLiveStatus.Companion.getVideoLiveStatus(liveBean.getStatus()) == VideoLiveStatus.WAIT ||
                        VideoLiveStatus.Companion.getVideoLiveStatus(liveBean.getStatus()) == VideoLiveStatus.LIVING)
                {
                    hasLiving = true;
                    break;
                }
            }
            if(hasLiving)
            {
                presenter.view.showRetryView();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
    }

}
