/*
 * Handles the result of ChannelPresenter.reloadChannels: state 1 passes the channel list to
 * onChannelsLoaded.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoChannel;

class ChannelRefreshObserver extends BaseObserver<BaseBean<VideoChannel>> {

  final ChannelPresenter presenter;

  ChannelRefreshObserver(ChannelPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<VideoChannel> data) {
    // Any other state and any transport error both call onChannelsFailed, so a failed reload
    // always reaches the view.
    if (data.getState() == 1) {
      presenter.view.onChannelsLoaded(data.getResult().getVideo_channels());
    } else {
      presenter.view.onChannelsFailed();
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onChannelsFailed();
  }

  @Override public void onComplete() {

  }
}
