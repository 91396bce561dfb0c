/*
 * Sends the network requests of a VideoDetailView: favorites, praise and tread, play counts,
 * related videos, read notifications and the video detail itself. Each method builds its request
 * through RetrofitManager and passes it, with a new observer from this package, to the base
 * presenter's subscribe or subscribeAction. That observer then reports to view. The class keeps no
 * state between calls, so the methods can be called in any order.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctvideo.entity.VideoDetail;
import com.valvaza.news.mctvideo.entity.VideoRelated;
import com.valvaza.news.video.view.VideoDetailView;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailPresenter extends BasePresenter<VideoDetailView> {

  public NewsDetailPresenter(VideoDetailView view) {
    super(view);
  }

  /**
   * 添加收藏
   *
   * @param newId 新闻 ID
   */
  public void addFavorite(Long newId) {
    // newId + "" sends the id as text; a null Long becomes the string "null" instead of throwing.
    subscribeAction(RetrofitManager.getInstance().getNewsApi()
            .addNewsFavorite(newId + "", "1"), new AddFavoriteObserver(this));
  }

  /**
   * 获取新闻收藏详情
   */
  public void loadFavorites(String newId) {
    // Long.valueOf throws NumberFormatException for a null or non-numeric newId, before any
    // request is made.
    subscribe(RetrofitManager.getInstance().getNewsApi().getFavorites(Long.valueOf(newId)),new FavoriteListObserver(this));
  }
  /**
   * 踩
   */
  public void addTread(Long newsId) {
    subscribeAction(RetrofitManager.getInstance().getCommentApi().addTread(newsId), new AddTreadObserver(this));
  }

  public void cancelTread(Long newsId) {
    subscribeAction(RetrofitManager.getInstance().getCommentApi().cancelTread(newsId), new CancelTreadObserver(this));
  }

  /**
   * 删除收藏
   *
   * @param newId 新闻 ID
   */
  public void deleteFavorite(Long newId) {
    subscribeAction(RetrofitManager.getInstance().getNewsApi()
            .deleteNewsFavorite(newId + "", "1"), new DeleteFavoriteObserver(this));
  }

  /**
   * 更新阅读量
   *
   * @param id 视频ID
   */
  public void updatePlaytimes(long id) {
    Observable<BaseBean<String>> model = RetrofitManager.getInstance().getVideoApi().update_video_playtimes(id);
    // The observer keeps the id, so onTimeUpdated reports the same id that was sent.
    subscribe(model, new UpdatePlaytimeObserver(this, id));
  }

  /**
   * 获取相关新闻
   *
   * @param id 新闻ID
   */
  public void loadVideoRelated(long id) {
    Observable<BaseBean<VideoRelated>> model = RetrofitManager.getInstance().getVideoApi().getVideoRelated(id);
    subscribe(model, new RelatedObserver(this));
  }

  /**
   * 点赞
   */
  public void praise(long newsId) {
    subscribeAction(RetrofitManager.getInstance().getCommentApi().praise(newsId + "", "1"), new PraiseObserver(this));
  }

  /**
   * 通知阅读 新闻
   *
   * @param newsId 新闻ID
   */
  public void readNotification(long newsId) {
    // Builds a JSON body such as {"newsId":42} and posts it with the application/json media type.
    JSONObject paramIn = new JSONObject();
    try {
      paramIn.put("newsId", newsId);
      RequestBody bodyRead = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramIn.toString());
      subscribe(RetrofitManager.getInstance().getTaskApi().readNewsByNotification(bodyRead),new ReadObserver(this));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 取消点赞
   */
  public void cancelPraise(long newsId) {
    subscribeAction(RetrofitManager.getInstance().getCommentApi().cancel_praise(newsId + "", "1"), new CancelPraiseObserver(this));
  }

  /**
   * 获取视频详情
   *
   * @param id 视频ID
   */
  public void loadVideoNewsDetail(long id, int fromType) {
    Observable<BaseBean<VideoDetail>> model =
        RetrofitManager.getInstance().getVideoApi().getVideoNewsDetail(id, fromType);
    // hideLoading runs before the request; NewsDetailObserver calls showLoading if the result is
    // not state 1.
    view.hideLoading();
    subscribe(model, new NewsDetailObserver(this));
  }

}
