/*
 * Handles the festival packet response for HomePresenter.loadWaterFestival and decides how the
 * view shows it. A successful result is stored in presenter.festivalPacket, where
 * HomePresenter.showFestivalPacket later reads it, and the packet's current time is compared with
 * its start and end times. A failed response or an error refreshes the top banner instead. The
 * autoOpen and forceShow flags are passed through unchanged to the view.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.WaterFestivalPacketBean;

class FestivalPacketCallback extends BaseObserver<BaseBean<WaterFestivalPacketBean>> {

    final HomePresenter presenter;
    final boolean autoOpen;
    final boolean forceShow;

    FestivalPacketCallback(HomePresenter presenter, boolean autoOpen, boolean forceShow)
    {
        this.presenter = presenter;
        this.autoOpen = autoOpen;
        this.forceShow = forceShow;
    }

    @Override
    public void onNext(BaseBean<WaterFestivalPacketBean> value) {
        // Skips all work once the view is gone, so a response arriving after detach touches
        // nothing.
        if(presenter.view != null) {
            if (value.isSuccess()) {
                if (value != null && value.getResult() != null) {

                    presenter.view.showUnlockArticle();
                    presenter.festivalPacket = value.getResult();
                    // A packet that does not need showing only hides the loading view and stays
                    // stored on the presenter.
                    if (presenter.festivalPacket.needShowPacket()) {
                        // The second argument is true only inside the inclusive window: with start
                        // 100 and end 200, times 150 and 200 give true, 99 gives false, and 201
                        // falls to the else branch and only hides loading.
                        if (presenter.festivalPacket.getCurrentTime() < presenter.festivalPacket.getStartTime()) {
                            presenter.view.showFestivalPacket(presenter.festivalPacket, false, autoOpen, forceShow);
                        } else if (presenter.festivalPacket.getCurrentTime() >= presenter.festivalPacket.getStartTime() && presenter.festivalPacket.getCurrentTime() <= presenter.festivalPacket.getEndTime()) {
                            presenter.view.showFestivalPacket(presenter.festivalPacket, true, autoOpen, forceShow);
                        } else {
                            presenter.view.hideLoadingView();
                        }
                    } else {
                        presenter.view.hideLoadingView();
                    }

                } else {
                    presenter.view.hideLoadingView();
                }
            } else {
                // An unsuccessful response never stores a packet, so festivalPacket keeps its
                // previous value.
                presenter.view.refreshTopBanner();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if(presenter.view != null)
            presenter.view.refreshTopBanner();
    }
}
