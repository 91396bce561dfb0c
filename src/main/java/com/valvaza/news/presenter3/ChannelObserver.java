/*
 * Passes the channel list from ChannelPresenter.loadChannels to onMoreChannelsLoaded when the
 * state is 1.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoChannel;

class ChannelObserver extends BaseObserver<BaseBean<VideoChannel>> {

  final ChannelPresenter presenter;

  ChannelObserver(ChannelPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<VideoChannel> data) {
    // Other states and errors are dropped, so the view gets no callback at all;
    // ChannelRefreshObserver reports those cases as onChannelsFailed instead.
    if (data.getState() == 1) {
      presenter.view.onMoreChannelsLoaded(data.getResult().getVideo_channels());
    }
  }

  @Override public void onComplete() {

  }

  @Override public void onError(Throwable e) {

  }
}
