/*
 * Submits four kinds of release content as JSON bodies, each to its own release API endpoint:
 * messages, seek-help requests, tip-offs and ads. Every submit method follows the same order. It
 * returns on null input, serialises the entity with fastjson and wraps it in an application/json
 * UTF-8 RequestBody. It then shows the commit loading text and subscribes the matching callback,
 * which later hides loading and reports success or an error to the UploadCallback view.
 */
package com.valvaza.news.mctdata.repository;

import com.alibaba.fastjson.JSON;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctdata.view.UploadCallback;
import com.valvaza.news.mctrelease.entity.AdEntity;
import com.valvaza.news.mctrelease.entity.SeekHelpEntity;
import com.valvaza.news.mctrelease.entity.SendEntity;
import com.valvaza.news.mctrelease.entity.TipOffEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 上传新闻资料
 */
public class ReleasePresenter extends BasePresenter<UploadCallback> {

    public ReleasePresenter(UploadCallback view) {
        super(view);
    }

    /**
     * 发布新闻信息
     */
    public void submitMessage(SendEntity sendEntity) {
        // A null entity returns silently, so no loading is shown and the view gets no callback.
        if (sendEntity == null) {
            return;
        }
        String json = JSON.toJSONString(sendEntity);
        // The media type declares UTF-8 for the serialised JSON string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getReleaseApi().releaseMessage(body);
        // Loading starts only after the null check and request setup, so an early return never
        // leaves the indicator showing. The callback's onNext, onError and onComplete each hide
        // it.
        view.showLoading(R.string.commit_data_message);
        subscribe(observable, new ReleaseMessageCallback(this));
    }

    /**
     * 寻求帮助
     *
     * @param seekHelpEntity 条件
     */
    public void submitSeekHelp(SeekHelpEntity seekHelpEntity) {
        // The same null guard applies, and the body goes to the seek-help endpoint with a
        // ReleaseSeekHelpCallback.
        if (seekHelpEntity == null) {
            return;
        }
        String json = JSON.toJSONString(seekHelpEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getReleaseApi().releaseSeekHelp(body);
        view.showLoading(R.string.commit_data_message);
        subscribe(observable, new ReleaseSeekHelpCallback(this));
    }

    /**
     * 发布举报信息
     *
     * @param tipOffEntity 条件
     */
    public void submitTipOff(TipOffEntity tipOffEntity) {
        // The same null guard applies, and the body goes to the tip-off endpoint with a
        // ReleaseTipOffCallback.
        if (tipOffEntity == null) {
            return;
        }
        String json = JSON.toJSONString(tipOffEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getReleaseApi().releaseTipOff(body);
        view.showLoading(R.string.commit_data_message);
        subscribe(observable, new ReleaseTipOffCallback(this));
    }

    /**
     * 提交广告
     *
     * @param adEntity 条件
     */
    public void submitAd(AdEntity adEntity) {
        // The same null guard applies, and the body goes to the ad endpoint with a
        // ReleaseAdCallback.
        if (adEntity == null) {
            return;
        }
        String json = JSON.toJSONString(adEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getReleaseApi().releaseAd(body);
        view.showLoading(R.string.commit_data_message);
        subscribe(observable, new ReleaseAdCallback(this));
    }

}
