/*
 * Fetches the video channel list for a VideoChannelView. Both public methods send the same request
 * through RetrofitManager and differ only in their observer. loadChannels feeds
 * onMoreChannelsLoaded and ignores failures, while reloadChannels feeds onChannelsLoaded and
 * reports failures to the view.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctvideo.entity.VideoChannel;
import com.valvaza.news.video.view.VideoChannelView;

import io.reactivex.Observable;

public class ChannelPresenter extends BasePresenter<VideoChannelView> {

  public ChannelPresenter(VideoChannelView view) {
    super(view);
  }

  /**
   * 获取更多视频频道
   */
  public void loadChannels() {
    Observable<BaseBean<VideoChannel>> model = RetrofitManager.getInstance().getVideoApi().getVideoChannelList();
    subscribe(model, new ChannelObserver(this));
  }

  /**
   * 获取更多视频频道
   */
  public void reloadChannels() {
    Observable<BaseBean<VideoChannel>> model = RetrofitManager.getInstance().getVideoApi().getVideoChannelList();
    subscribe(model, new ChannelRefreshObserver(this));
  }

}
