/*
 * Drives a VideoLiveView with one-shot live requests and a status poll that repeats every five
 * seconds. Only startStatusPolling and stopPolling change the poll's private state,
 * pollSubscription and liveId. stopPolling also disposes request, and starting again with the same
 * id does nothing until stopPolling clears liveId.
 */
package com.valvaza.news.presenter3;

import android.text.TextUtils;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctvideo.entity.VideoLiveDetail;
import com.valvaza.news.mctvideo.entity.VideoLiveDetailCount;
import com.valvaza.news.video.view.VideoLiveView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class LivePresenter extends BasePresenter<VideoLiveView> {

  private BaseObserver<Long> pollSubscription;

  private String liveId;

  BaseObserver request;

  public LivePresenter(VideoLiveView view) {
    super(view);
  }

  public void toggleLike(Long liveId, boolean like) {
    LikeObserver observer = new LikeObserver(this);
    subscribeAction(RetrofitManager.getInstance().getVideoApi().like(liveId, like),
        observer);
  }

  public void toggleTread(Long liveId, boolean like) {
    LiveFollowObserver observer = new LiveFollowObserver(this);
    subscribeAction(RetrofitManager.getInstance().getVideoApi().tread(liveId, like),
        observer);
  }

  /**
   * 开始轮询直播状态
   *
   * @param liveId 直播ID
   */
  public void startStatusPolling(String liveId) {
    if (TextUtils.isEmpty(liveId)) {
      return;
    }

    // The id matches the running poll, so keep that poll instead of starting a second interval.
    if (!TextUtils.isEmpty(this.liveId) && this.liveId.equals(liveId)) {
      return;
    }

    // Disposes the old poll and request and clears liveId before the new id is stored.
    stopPolling();

    this.liveId = liveId;

    pollSubscription = new LiveStatusPollObserver(this, liveId);

    // Emits 0, 1, 2, ... immediately and then every 5 seconds, so the first check runs without
    // waiting.
    Observable.interval(0, 5, TimeUnit.SECONDS)
        .subscribe(pollSubscription);
  }

  /**
   * 停止轮询
   */
  public void stopPolling() {
    if (pollSubscription != null) {
      pollSubscription.dispose();
      pollSubscription = null;
    }

    if (request != null) {
      request.dispose();
      request = null;
    }

    liveId = null;
  }

  public void loadVideoLiveDetail(Long liveId) {
    Observable<BaseBean<VideoLiveDetail>> model = RetrofitManager.getInstance().getVideoApi().getVideoLiveDetail(liveId);
    // Runs before subscribing, so the view stays in this state until LiveDetailObserver reports.
    view.onLiveNotStarted();
    subscribe(model, new LiveDetailObserver(this));
  }

  public void loadVideoLiveDetailCount(Long liveId) {
    Observable<BaseBean<VideoLiveDetailCount>> model =
        RetrofitManager.getInstance().getVideoApi().getVideoLiveDetailCount(liveId);
    subscribe(model, new LiveCountObserver(this));
  }

  public void showLiveId(long liveId) {
    view.onLiveTimeUpdated(liveId);
  }

}
