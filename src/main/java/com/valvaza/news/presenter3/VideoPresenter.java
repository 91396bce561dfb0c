/*
 * Drives the video list screen. Each request method builds a call through RetrofitManager and
 * hands it, with an observer from this package, to subscribeAction or subscribeLoad from
 * BasePresenter; the observer then reports back through view. Live polling is the one stateful
 * path: startPolling starts a five-second interval stream for one live id. cancelSubscriptions
 * disposes that stream and clears currentId, so the same id can be polled again.
 */
package com.valvaza.news.presenter3;

import android.text.TextUtils;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctvideo.entity.VideoLive;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.video.view.VideoListView;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoPresenter extends BasePresenter<VideoListView> {
    /**
     * Disposed and cleared together with the poll in cancelSubscriptions.
     */
    BaseObserver subscription;
    private BaseObserver<Long> pollSubscription; //直播状态轮询
    /**
     * Live id being polled, or null when no poll has been started since the last cancel;
     * startPolling uses it to skip restarting for the same id.
     */
    private String currentId;

    public void addFavorite(Long id){
        // The id is sent as a string, and the second argument is the fixed string "1", as in
        // cancelPraise, deleteFavorite and praise.
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getNewsApi().addNewsFavorite(""+id,"1");
        subscribeAction(observable,new AddFavoriteObserver2(this));
    }

    public void cancelPraise(long id){
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getCommentApi().cancel_praise(""+id,"1");
        subscribeAction(observable,new CancelPraiseObserver2(this));
    }

    public void like(Long id, boolean praise){
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getVideoApi().like(id, praise);
        subscribeAction(observable,new LikeObserver2(this));
    }

    public VideoPresenter(VideoListView view){
        super(view);
    }

    //取消直播轮询
    public void cancelSubscriptions(){
        if (pollSubscription != null ) {
            pollSubscription.dispose();
            pollSubscription = null;
        }

        if (subscription != null ) {
            subscription.dispose();
            subscription = null;
        }
        // Clearing the id lets a later startPolling call with the same id restart instead of
        // returning early.
        currentId = null;
    }

    public void loadLiveList(){
        Observable<BaseBean<List<VideoLive>>> observable = RetrofitManager.getInstance().getVideoApi().getLiveList();
        subscribeLoad(observable,new LiveListObserver(this));
    }

    //取消收藏
    public void deleteFavorite(Long id){
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getNewsApi().deleteNewsFavorite(""+id,"1");
        subscribeAction(observable,new DeleteFavoriteObserver2(this));
    }


    public void praise(long id) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getCommentApi().praise(""+id,"1");
        subscribeAction(observable,new LiveActionObserver(this));
    }

    //开启直播订阅
    public void startPolling(String liveId){
        // Empty or null ids are ignored, and any running poll is left as is.
        if (TextUtils.isEmpty(liveId))return;

        // Same id as the running poll: return without restarting. For example, calling
        // startPolling("a") twice keeps one timer.
        if (!TextUtils.isEmpty(currentId) && currentId.equals(liveId))return;
        // Disposes any earlier poll and the subscription field before switching ids, so this
        // presenter holds at most one poll timer.
        cancelSubscriptions();
        currentId = liveId;
        pollSubscription = new LiveStatusObserver(this, liveId);
        // The first tick fires immediately, then one tick every 5 seconds until disposed.
        Observable.interval(0, 5L, TimeUnit.SECONDS).subscribe(pollSubscription);

    }

    public void updatePlaytimes(long id) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getVideoApi().update_video_playtimes(id);
        subscribeLoad(observable,new UpdatePlaytimeObserver2(this));
    }

    public void loadVideoNewsList(int type, int page, int size, int tag, long channelId){
        // The view learns the type before the request is sent.
        view.setNewsType(type);
        int select;
        // Type 3 requests with select 2, and every other type with select 1. The fourth request
        // argument is fixed at 1.
        if (type == 3) {
            select = 2;
        } else select = 1;
        Observable<BaseBean<List<VideoNews>>> observable = RetrofitManager.getInstance().getVideoApi().getVideoNewsList(page, select, size, 1, tag, channelId);
        subscribeLoad(observable, new VideoNewsListObserver(this, type));
    }

}
